/*
 * The value ValueFactory gives, anew on each call, for every kind it does not name.
 */
package app.factory;

public final class FallbackValue {
}
