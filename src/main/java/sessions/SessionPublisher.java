/*
 * Publishes sessions to the app's event log: e is the context it works in, logged the sessions it
 * sent, in order.
 */
package sessions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionPublisher {
    public final ag.h_2 e;
    public final List<SessionDetails> logged = new CopyOnWriteArrayList<>();

    public SessionPublisher(ag.h_2 e) {
        this.e = e;
    }
}
