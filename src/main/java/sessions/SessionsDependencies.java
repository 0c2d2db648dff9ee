/*
 * The sessions' dependencies (one INSTANCE): the subscribers registered by name.
 * getRegisteredSubscribers gives them (completing at once).
 */
package sessions;

import app.coroutines.ExplicitContinuation;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SessionsDependencies {
    public static final SessionsDependencies INSTANCE = new SessionsDependencies();

    private final Map<String, RegisteredSubscriber> subscribers = new LinkedHashMap<>();

    public synchronized void register(String name, RegisteredSubscriber subscriber) {
        subscribers.put(name, subscriber);
    }

    public synchronized Object getRegisteredSubscribers(ExplicitContinuation continuation) {
        return new LinkedHashMap<>(subscribers);
    }
}
