/*
 * Calls run against a location client; LAST_LOCATION completes its task with the client's last
 * known location. kind is the number it was made with: 0 for LAST_LOCATION, 8 for the part a kind 6 ProviderHolder's
 * state is given.
 */
package app.location.client;

import android.location.Location;

import java.util.function.BiConsumer;

public final class LastLocationCall implements BiConsumer<FusedLocationClient, Task<Location>> {
    public static final LastLocationCall LAST_LOCATION = new LastLocationCall(0);

    public final int kind;

    public LastLocationCall(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(FusedLocationClient client, Task<Location> task) {
        task.setResult(client.getLastLocation());
    }
}
