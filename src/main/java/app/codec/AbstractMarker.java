/*
 * Empty abstract class with no members and no behaviour of its own.
 */
package app.codec;

public abstract class AbstractMarker {}
