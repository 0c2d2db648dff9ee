/*
 * The camera controller factory of a backend: B is the camera pipe component the controllers are
 * built in.
 */
package hc;

public final class c_2 {
    public final Object B;

    public c_2(Object B) {
        this.B = B;
    }
}
