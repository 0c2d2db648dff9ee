/*
 * Abstract class with no members, so it adds no state or behavior to subclasses.
 */
package app.instrumentation;

public abstract class AbstractPlaceholderTwo {
}
