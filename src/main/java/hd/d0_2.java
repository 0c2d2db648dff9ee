/*
 * Builds a call for a location client: d is what the call does with the client and the task it
 * completes, c the number of the method it stands for. a() gives the call to hand to the client.
 */
package hd;

import android.location.Location;

import c9.a_2;

import java.util.function.BiConsumer;

import p9.Task;

public final class d0_2 {
    public BiConsumer<a_2, Task<Location>> d;
    public int c;

    public static d0_2 b() {
        return new d0_2();
    }

    public BiConsumer<a_2, Task<Location>> a() {
        return d;
    }
}
