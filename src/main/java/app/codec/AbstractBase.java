/*
 * Empty abstract base type with no state or behavior of its own.
 */
package app.codec;

public abstract class AbstractBase {
}
