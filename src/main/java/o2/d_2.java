/*
 * A data store's state holding data: b the value, read at version a.
 */
package o2;

public final class d_2 extends e1_2 {
    public final Object b;

    public d_2(Object b, int a) {
        super(a);
        this.b = b;
    }
}
