/*
 * A playback controller: its active render session and the box holding its video output renderer.
 */
package playback;

import camera.ListenerBox;

public final class PlaybackController {
    public RenderSession activeSession;
    public ListenerBox listenerBox;
}
