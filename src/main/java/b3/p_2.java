/*
 * A media format: n is its sample MIME type.
 */
package b3;

public final class p_2 {
    public final String n;

    public p_2(o_2 builder) {
        this.n = builder.m;
    }
}
