/*
 * A position discontinuity told to the player's listeners: its reason, the position and the window.
 */
package app.player;

public class PlayerEvent {
    public final int reason;
    public final long positionMs;
    public final int windowIndex;

    public PlayerEvent(int reason, long positionMs, int windowIndex) {
        this.reason = reason;
        this.positionMs = positionMs;
        this.windowIndex = windowIndex;
    }
}
