/*
 * State check, handed on to guava's Preconditions.checkState: a false condition throws
 * IllegalStateException with the message.
 */
package d9;

import com.google.common.base.Preconditions;

public final class fa_2 {
    public static void c(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }
}
