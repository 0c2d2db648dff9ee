/*
 * The answer of a feature combination query: a is 1 supported, 2 unsupported, 0 unknown.
 */
package a0;

public final class i0_2 {
    public final int a;

    public i0_2(int a) {
        this.a = a;
    }
}
