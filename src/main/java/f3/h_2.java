/*
 * The orientation entry of a recording: a its rotation in degrees.
 */
package f3;

public final class h_2 {
    public final int a;

    public h_2(int a) {
        this.a = a;
    }
}
