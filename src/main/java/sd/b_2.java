/*
 * A message handler of a channel under its short name: g takes the decoded message and the reply.
 */
package sd;

import io.flutter.plugin.common.BasicMessageChannel;

public interface b_2 extends BasicMessageChannel.MessageHandler<Object> {
    void g(Object message, n8.x_2 reply);

    @Override
    default void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        g(message, reply::reply);
    }
}
