/*
 * Empty abstract class declaring no fields, methods or constructors.
 */
package app.codec;

public abstract class AbstractSentinel {}
