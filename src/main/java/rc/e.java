/*
 * A camera channel under its short name, whose handler is set with o.
 */
package rc;

import app.channel.ChannelHandler;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public class e extends ChannelHandler {
    public e(BinaryMessenger messenger, String name, MessageCodec<Object> codec, Object taskQueue, int flags) {
        super(messenger, name, codec, taskQueue, flags);
    }

    public void o(MessageHandler<Object> handler) {
        setMessageHandler(handler);
    }
}
