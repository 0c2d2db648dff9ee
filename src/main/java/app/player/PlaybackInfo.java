/*
 * Where playback stands: the timeline, the period and the position in it (positionMs).
 */
package app.player;

import app.media.Timeline;

public class PlaybackInfo {
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long positionMs;

    public PlaybackInfo(Timeline timeline, MediaPeriodId periodId, long positionMs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionMs = positionMs;
    }
}
