/*
 * A use case: p is the session config it is attached with.
 */
package h0;

public final class q2_2 {
    public final n0.k2_2 p;

    public q2_2(n0.k2_2 p) {
        this.p = p;
    }
}
