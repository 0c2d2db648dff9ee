/*
 * A camera stream's use case; e is the one the surface combinations of ValueFactory kinds 23 and 24
 * give each surface.
 */
package n0;

public final class t2_2 {
    public static final t2_2 e = new t2_2();
}
