/*
 * Builds a call for a location client: action is what the call does with the client and the task
 * it completes, methodKey the number of the method it stands for. build() gives the call to hand
 * to the client.
 */
package app.location.client;

import android.location.Location;

import java.util.function.BiConsumer;

public final class ClientCallBuilder {
    public BiConsumer<FusedLocationClient, Task<Location>> action;
    public int methodKey;

    public static ClientCallBuilder create() {
        return new ClientCallBuilder();
    }

    public BiConsumer<FusedLocationClient, Task<Location>> build() {
        return action;
    }
}
