/*
 * Abstract class with no members and no behavior of its own.
 */
package app.codec;

public abstract class Placeholder {
}
