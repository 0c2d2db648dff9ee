/*
 * The player's state as its updates and tasks use it: pending operations and position
 * discontinuity, the playback info, the masked window and position, the period holders, the
 * listeners, the analytics, and the session and track info last reported.
 */
package app.player;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import app.holders.AudioSourceHolder;
import app.media.Timeline;
import listeners.ListenerSupport;
import media.SessionInfo;
import media.TrackInfo;
import player.PlayerListener;

public class PlayerImpl {
    public int pendingUpdates;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public PlaybackInfo playbackInfo;
    public int pendingWindowIndex;
    public long pendingPositionMs;
    public final List<PeriodHolder> periodHolders = new ArrayList<>();
    public final Timeline.Period periodInfo = new Timeline.Period();
    public final CopyOnWriteArraySet<PlayerListener> listeners = new CopyOnWriteArraySet<>();
    public final ListenerSupport eventListeners = new ListenerSupport(listeners);
    public final AnalyticsCollector analytics = new AnalyticsCollector();
    public SessionInfo sessionInfo;
    public TrackInfo trackInfo;

    public PlayerImpl(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    /** The window playback is masked to. */
    public int currentWindowIndex() {
        return pendingWindowIndex;
    }

    /**
     * Takes the new playback info; a discontinuity is told to the listeners with its reason,
     * position and window. The timeline-change reason is not reported.
     */
    public void applyPosition(PlaybackInfo info, int timelineChangeReason, boolean discontinuity,
            int discontinuityReason, long positionMs, int windowIndex) {
        playbackInfo = info;
        if (discontinuity) {
            AudioSourceHolder.notifyListeners(listeners, new PlayerEvent(discontinuityReason, positionMs, windowIndex));
        }
    }

    /** A period's media source, which keeps the timeline it last got. */
    public static final class PeriodHolder {
        public Timeline timeline;
    }
}
