/*
 * A value being dispatched to listeners.
 */
package dispatch;

public final class DispatchInfo {
    public final Object value;

    public DispatchInfo(Object value) {
        this.value = value;
    }
}
