/*
 * Builds a call for a location client: d is what the call does with the client and the task it
 * completes, c the number of the method it stands for. a() gives the call to hand to the client.
 */
package app.location.client;

import android.location.Location;

import java.util.function.BiConsumer;

public final class ClientCallBuilder {
    public BiConsumer<FusedLocationClient, Task<Location>> d;
    public int c;

    public static ClientCallBuilder b() {
        return new ClientCallBuilder();
    }

    public BiConsumer<FusedLocationClient, Task<Location>> a() {
        return d;
    }
}
