/*
 * The camera backends of the camera pipe: d is the default backend.
 */
package f0;

public final class a_2 {
    public final Object d;

    public a_2(Object d) {
        this.d = d;
    }
}
