/*
 * State checks, handed on to guava's Preconditions: a false condition throws
 * IllegalStateException with the message.
 */
package checks;

import com.google.common.base.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }
}
