/*
 * State checks: q refuses with IllegalStateException when its condition is false. Hands on to
 * Guava's Preconditions.
 */
package app.codec;

import com.google.common.base.Preconditions;

public final class ac_2 {
    private ac_2() {
    }

    public static void q(boolean condition) {
        Preconditions.checkState(condition);
    }
}
