/*
 * The graph module of one camera graph: B its config, C its id.
 */
package ma;

public final class f0_2 {
    public final Object B;
    public final Object C;

    public f0_2(Object B, Object C) {
        this.B = B;
        this.C = C;
    }
}
