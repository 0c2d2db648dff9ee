/*
 * The value a Lazy holds until its initializer has run.
 */
package app.lazy;

public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();
}
