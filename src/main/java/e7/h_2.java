/*
 * Calls run against a location client; C completes its task with the client's last known
 * location. kind is the number it was made with: 0 for C, 8 for the part a kind 6 ProviderHolder's
 * state is given.
 */
package e7;

import android.location.Location;

import c9.a_2;

import java.util.function.BiConsumer;

import p9.Task;

public final class h_2 implements BiConsumer<a_2, Task<Location>> {
    public static final h_2 C = new h_2(0);

    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(a_2 client, Task<Location> task) {
        task.setResult(client.getLastLocation());
    }
}
