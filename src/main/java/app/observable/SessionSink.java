/*
 * A session's callbacks: the registry that holds them and those whose first delivery is still
 * pending.
 */
package app.observable;

import java.util.HashSet;
import java.util.Set;

import app.dispatch.CallbackItem;

public class SessionSink<T, R> {
    public final ListenerRegistry<CallbackItem<T>> registry = new ListenerRegistry<>();
    public final Set<Object> pending = new HashSet<>();
}
