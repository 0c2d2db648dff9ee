/*
 * An empty abstract class with no fields, methods or constructor logic.
 */
package app.codec;

public abstract class ReservedBase {}
