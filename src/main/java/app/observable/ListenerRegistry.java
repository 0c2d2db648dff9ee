/*
 * The callbacks registered with one source, in registration order.
 */
package app.observable;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry<T> {
    public final List<T> callbacks = new ArrayList<>();

    public void unregister(T callback) {
        callbacks.remove(callback);
    }
}
