/*
 * A holder: B, for a message worker the AtomicInteger count of messages it still has to handle.
 */
package app.refs;

public class ValueHolder {
    public final Object B;

    public ValueHolder(Object B) {
        this.B = B;
    }
}
