/*
 * Empty marker interface; implementing it adds no required methods.
 */
package app.codec;

public interface Callback {
}
