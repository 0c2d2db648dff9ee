/*
 * A camera channel: the engine's BasicMessageChannel as the plug-in's setUp classes build it, its
 * handler set with setMessageHandler or setHandler. Of the last two arguments, a task queue and a
 * flags word, neither is used: messages are handled on the sender's thread.
 */
package app.channel;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public class ChannelHandler extends BasicMessageChannel<Object> {
    public ChannelHandler(BinaryMessenger messenger, String name, MessageCodec<Object> codec, Object taskQueue, int flags) {
        super(messenger, name, codec);
    }

    public void setHandler(MessageHandler<Object> handler) {
        setMessageHandler(handler);
    }
}
