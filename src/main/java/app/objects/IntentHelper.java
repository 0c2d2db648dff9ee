/*
 * Object checks; hands on to Guava's and Java's Objects.
 */
package app.objects;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

/**
 * Static checks that hand on to Guava and java.util.Objects.
 */
public abstract class IntentHelper {
    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }

    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }

    /**
     * The message comes first here but second in Guava's call; a false argument throws
     * IllegalArgumentException carrying it.
     */
    public static void checkArgument(String message, boolean argument) {
        Preconditions.checkArgument(argument, message);
    }
}
