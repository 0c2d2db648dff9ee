/*
 * An update from the playback thread: how many pending operations it acknowledges (delta), the new
 * playback info, and whether it carries a position discontinuity with its reason (newPosition).
 */
package app.player;

public class PlayerUpdate {
    public final int delta;
    public final boolean reset;
    public final int newPosition;
    public final PlaybackInfo position;

    public PlayerUpdate(int delta, boolean reset, int newPosition, PlaybackInfo position) {
        this.delta = delta;
        this.reset = reset;
        this.newPosition = newPosition;
        this.position = position;
    }
}
