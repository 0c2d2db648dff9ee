/*
 * Cancels a kotlinx channel; a null cause cancels it with the channel's own CancellationException.
 */
package channels;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.channels.Channel;

public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static void cancel(Channel<?> channel, CancellationException cause) {
        channel.cancel(cause);
    }
}
