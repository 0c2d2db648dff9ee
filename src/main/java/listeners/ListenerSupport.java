/*
 * Hands events to a player's listeners: send an event with its id, dispatch a player event.
 */
package listeners;

import java.util.Collection;

import app.player.PlayerEvent;
import player.ListenerAdapter;
import player.PlayerListener;

public final class ListenerSupport {
    private final Collection<PlayerListener> listeners;

    public ListenerSupport(Collection<PlayerListener> listeners) {
        this.listeners = listeners;
    }

    /**
     * Every listener takes the event; the id names it for the sender.
     */
    public void send(int eventId, ListenerAdapter event) {
        for (PlayerListener listener : listeners) {
            event.invoke(listener);
        }
    }

    public static void dispatch(Collection<PlayerListener> listeners, PlayerEvent event) {
        for (PlayerListener listener : listeners) {
            listener.accept(event);
        }
    }
}
