/*
 * A value type one of the Helpers.mapOf overloads takes; nothing else names it.
 */
package app.instrumentation;

public interface Instrumenter {
}
