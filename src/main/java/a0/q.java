/*
 * A camera id: the id string itself, checked non-null where it is made.
 */
package a0;

import java.util.Objects;

public abstract class q {
    public static String a(String value) {
        return Objects.requireNonNull(value, "value");
    }
}
