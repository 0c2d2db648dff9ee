/*
 * A video output renderer: whether it was told that its output is ready, and the holder of its
 * event handler.
 */
package playback;

import app.events.ContextHolder;

public final class VideoOutputRenderer {
    public boolean readyNotified;
    public final ContextHolder eventHolder;

    public VideoOutputRenderer(ContextHolder eventHolder) {
        this.eventHolder = eventHolder;
    }
}
