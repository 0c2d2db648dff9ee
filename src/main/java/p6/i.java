/*
 * Holds the camera pipe (C) the feature combination query runs against.
 */
package p6;

public final class i {
    public final Object C;

    public i(a0.z_2 C) {
        this.C = C;
    }
}
