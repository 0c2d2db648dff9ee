/*
 * Two slots guarded by the holder itself: an event channel's sink in first, or a wake lock or a
 * component in second.
 */
package channel;

public final class EventChannelHolder {
    public Object first;
    public Object second;

    public EventChannelHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
