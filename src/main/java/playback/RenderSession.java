/*
 * A render session of a playback controller.
 */
package playback;

public final class RenderSession {
    public final PlaybackController owner;

    public RenderSession(PlaybackController owner) {
        this.owner = owner;
    }
}
