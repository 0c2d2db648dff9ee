/*
 * A feature combination query: a is the graph config whose streams are asked about.
 */
package x;

public final class f_2 {
    public final a0.j_2 a;

    public f_2(a0.j_2 a) {
        this.a = a;
    }
}
