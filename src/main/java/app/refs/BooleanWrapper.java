/*
 * A boolean in a mutable box, kept as an int: 1 for true, 0 for false.
 */
package app.refs;

public final class BooleanWrapper {
    public int value;
}
