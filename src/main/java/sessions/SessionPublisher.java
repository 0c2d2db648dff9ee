/*
 * Publishes sessions to the app's event log: context is the context it works in, logged the
 * sessions it sent, in order.
 */
package sessions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.coroutines.CoroutineContext;

public final class SessionPublisher {
    public final CoroutineContext context;
    public final List<SessionDetails> logged = new CopyOnWriteArrayList<>();

    public SessionPublisher(CoroutineContext context) {
        this.context = context;
    }
}
