/*
 * The capacity an array grows to; the same rule as w9.b0_2.f.
 */
package d9;

public final class m9_2 {
    private m9_2() {
    }

    public static int a(int oldLength, int minCapacity) {
        return w9.b0_2.f(oldLength, minCapacity);
    }
}
