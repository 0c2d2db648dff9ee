/*
 * Adds two coroutine contexts, the second's elements replacing the first's of the same key.
 */
package d9;

public final class e0_2 {
    private e0_2() {
    }

    public static ag.h_2 c(ag.h_2 left, ag.h_2 right) {
        return left.o(right);
    }
}
