/*
 * Object checks; hands on to Guava's Objects.
 */
package app.objects;

import com.google.common.base.Objects;

public abstract class IntentHelper {
    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
