/*
 * An update from the playback thread: how many pending operations it acknowledges (delta), whether
 * it carries a position discontinuity with its reason, and the new playback info.
 */
package app.player;

public class PlayerUpdate {
    public final int delta;
    public final boolean positionDiscontinuity;
    public final int discontinuityReason;
    public final PlaybackInfo playbackInfo;

    public PlayerUpdate(int delta, boolean positionDiscontinuity, int discontinuityReason, PlaybackInfo playbackInfo) {
        this.delta = delta;
        this.positionDiscontinuity = positionDiscontinuity;
        this.discontinuityReason = discontinuityReason;
        this.playbackInfo = playbackInfo;
    }
}
