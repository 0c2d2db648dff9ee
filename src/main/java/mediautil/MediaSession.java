/*
 * A media session's state. The state is updated where the update comes from; the updated value is
 * posted to listener on the handler's thread.
 */
package mediautil;

import java.util.function.Consumer;

public final class MediaSession {
    public Object state;
    public final HandlerWrapper handler;
    public final Consumer<Object> listener;

    public MediaSession(Object state, HandlerWrapper handler, Consumer<Object> listener) {
        this.state = state;
        this.handler = handler;
        this.listener = listener;
    }
}
