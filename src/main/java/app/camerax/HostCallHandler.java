/*
 * A camera channel's handler: the message is the call's argument list; index picks the host call.
 * The reply is a one-element list with the call's result, null for a void call, or wrapError's
 * list when the call throws.
 */
package app.camerax;

import app.codec.HttpHeadersKt;
import io.flutter.plugin.common.BasicMessageChannel;
import java.util.ArrayList;
import java.util.List;

public abstract class HostCallHandler implements BasicMessageChannel.MessageHandler<Object> {
    protected final int index;

    protected HostCallHandler(int index) {
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        ArrayList<Object> wrapped = new ArrayList<>();
        try {
            wrapped.add(call((List<Object>) message));
        } catch (Throwable exception) {
            wrapped = HttpHeadersKt.wrapError(exception);
        }
        reply.reply(wrapped);
    }

    protected abstract Object call(List<Object> args) throws Exception;

    // Numbers arrive as Integer or Long; both are widened to Long, and null stays null.
    protected static Long number(List<Object> args, int position) {
        Object value = args.get(position);
        return value == null ? null : ((Number) value).longValue();
    }

    protected static List<Long> numbers(List<Object> args, int position) {
        List<Long> values = new ArrayList<>();
        for (Object value : (List<?>) args.get(position)) {
            values.add(((Number) value).longValue());
        }
        return values;
    }
}
