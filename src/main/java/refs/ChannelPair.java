/*
 * A mutable reference to a channel, shared between the coroutine that opens the channel and the
 * code that cancels it.
 */
package refs;

public final class ChannelPair {
    public Object value;

    public ChannelPair(Object value) {
        this.value = value;
    }
}
