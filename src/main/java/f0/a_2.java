/*
 * The camera backends of the camera pipe: d is the default backend.
 */
package f0;

public final class a_2 {
    public final b0.f0_2 d;

    public a_2(b0.f0_2 d) {
        this.d = d;
    }
}
