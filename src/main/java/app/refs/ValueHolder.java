/*
 * A holder of one value: for a message worker, the AtomicInteger count of messages it still has to
 * handle.
 */
package app.refs;

public class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
