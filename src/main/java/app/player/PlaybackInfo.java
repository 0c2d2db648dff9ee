/*
 * Where playback stands: the timeline, the period, the position an update starts from
 * (positionMs) and the position playback is at (sequence).
 */
package app.player;

import app.media.Timeline;

public class PlaybackInfo {
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long positionMs;
    public final long sequence;

    public PlaybackInfo(Timeline timeline, MediaPeriodId periodId, long positionMs, long sequence) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionMs = positionMs;
        this.sequence = sequence;
    }
}
