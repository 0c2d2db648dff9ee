/*
 * Empty abstract type with no fields or methods to inherit.
 */
package app.codec;

public abstract class AbstractDelegate {
}
