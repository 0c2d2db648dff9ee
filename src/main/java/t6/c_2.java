/*
 * The result of a query: a, its value (for a write, the number of rows changed).
 */
package t6;

public final class c_2 {
    public final Object a;

    public c_2(Object a) {
        this.a = a;
    }
}
