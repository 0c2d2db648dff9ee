/*
 * The properties of a camera: b its metadata.
 */
package x;

public final class i {
    public final a0.t_2 b;

    public i(a0.t_2 b) {
        this.b = b;
    }
}
