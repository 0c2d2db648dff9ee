/*
 * Abstract class with an empty body and no behaviour of its own.
 */
package app.codec;

public abstract class AbstractPlaceholder {}
