/*
 * The step of a data class's hash that Config folds its fields with.
 */
package app.hashing;

public final class BindingRegistry {
    /** Adds the hash of value to acc and multiplies the sum by factor. */
    public static int hashStep(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }
}
