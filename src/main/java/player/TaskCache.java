/*
 * An update of a session's state: apply gives the new state for the current one.
 */
package player;

import java.util.function.UnaryOperator;

public final class TaskCache {
    private final UnaryOperator<Object> update;

    public TaskCache(UnaryOperator<Object> update) {
        this.update = update;
    }

    public Object apply(Object state) {
        return update.apply(state);
    }
}
