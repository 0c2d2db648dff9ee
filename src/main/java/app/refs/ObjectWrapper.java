/*
 * An object in a mutable box.
 */
package app.refs;

public final class ObjectWrapper {
    public Object value;
}
