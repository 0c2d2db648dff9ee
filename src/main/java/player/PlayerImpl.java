/*
 * The player's state as its tasks use it: its listeners, the session and track info last
 * reported, and the analytics collector.
 */
package player;

import java.util.concurrent.CopyOnWriteArraySet;

import analytics.AnalyticsCollector;
import listeners.ListenerSupport;
import media.SessionInfo;
import media.TrackInfo;

public final class PlayerImpl {
    public final CopyOnWriteArraySet<PlayerListener> listeners = new CopyOnWriteArraySet<>();
    public final ListenerSupport eventListeners = new ListenerSupport(listeners);
    public final AnalyticsCollector analytics = new AnalyticsCollector();
    public SessionInfo sessionInfo;
    public TrackInfo trackInfo;
}
