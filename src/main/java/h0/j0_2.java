/*
 * A dynamic range, as the codec table of ValueFactory kind 17 is keyed: d the standard range, e, f
 * and g the HDR ranges, h and i the Dolby Vision ones.
 */
package h0;

public final class j0_2 {
    public static final j0_2 d = new j0_2();
    public static final j0_2 e = new j0_2();
    public static final j0_2 f = new j0_2();
    public static final j0_2 g = new j0_2();
    public static final j0_2 h = new j0_2();
    public static final j0_2 i = new j0_2();
}
