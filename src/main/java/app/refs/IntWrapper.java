/*
 * An int in a mutable box.
 */
package app.refs;

public final class IntWrapper {
    public int value;
}
