/*
 * The player's state as its updates are applied: pending operations and seek, the playback info,
 * the masked window and position, the period holders, the listeners and the analytics.
 */
package app.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.holders.AudioSourceHolder;
import app.media.Timeline;

public class PlayerImpl {
    public int pendingUpdates;
    public int pendingSeekPosition;
    public boolean hasPendingSeek;
    public PlaybackInfo playbackPosition;
    public int pendingWindowIndex;
    public long pendingPositionMs;
    public final List<PeriodHolder> periodHolders = new ArrayList<>();
    public final Timeline.Period periodInfo = new Timeline.Period();
    public final List<Consumer<PlayerEvent>> listeners = new ArrayList<>();
    public final AnalyticsCollector analyticsListener = new AnalyticsCollector();

    public PlayerImpl(PlaybackInfo playbackPosition) {
        this.playbackPosition = playbackPosition;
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
        playbackPosition = info;
        if (discontinuity) {
            AudioSourceHolder.notifyListeners(listeners, new PlayerEvent(discontinuityReason, positionMs, windowIndex));
        }
    }

    /** A period's media source, which keeps the timeline it last got. */
    public static final class PeriodHolder {
        public Timeline timeline;
    }
}
