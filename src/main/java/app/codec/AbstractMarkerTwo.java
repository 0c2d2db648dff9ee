/*
 * Memberless abstract class, so extending it adds no fields or behavior.
 */
package app.codec;

public abstract class AbstractMarkerTwo {}
