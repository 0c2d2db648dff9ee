/*
 * A camera channel under another of the plug-in's names.
 */
package channels;

import app.channel.ChannelHandler;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public class MessageChannel extends ChannelHandler {
    public MessageChannel(BinaryMessenger messenger, String name, MessageCodec<Object> codec, Object taskQueue, int flags) {
        super(messenger, name, codec, taskQueue, flags);
    }
}
