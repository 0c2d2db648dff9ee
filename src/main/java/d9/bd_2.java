/*
 * Checks that a value is not null and returns it.
 */
package d9;

import java.util.Objects;

public final class bd_2 {
    public static <T> T a(T value) {
        return Objects.requireNonNull(value);
    }
}
