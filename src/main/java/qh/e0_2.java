/*
 * The value ValueFactory kind 13 builds anew on each call: it keeps the jc.y_2 it is given.
 */
package qh;

public final class e0_2 {
    public final jc.y_2 a;

    public e0_2(jc.y_2 a) {
        this.a = a;
    }
}
