/*
 * An output config of a session: A is the deferrable surface it writes to.
 */
package n0;

public final class b1_2 {
    public final c1_2 A;

    public b1_2(c1_2 A) {
        this.A = A;
    }
}
