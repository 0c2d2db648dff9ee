/*
 * Abstract class with no members, so subclasses inherit nothing from it.
 */
package app.codec;

public abstract class AbstractMarkerOne {}
