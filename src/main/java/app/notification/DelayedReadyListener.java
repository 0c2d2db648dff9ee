/*
 * Reacts to a render session becoming ready by marking the controller's video output renderer as
 * notified and posting a ReadyNotification that carries this listener's delay onto the renderer's
 * handler.
 */
package app.notification;

import android.os.Handler;

import camera.ListenerBox;

import app.events.ContextHolder;

import playback.PlaybackController;
import playback.ReadyNotification;
import playback.RenderSession;
import playback.VideoOutputRenderer;

import support.EventCallback;

public final class DelayedReadyListener implements EventCallback
{
    /**
     * Handed unchanged to every ReadyNotification this listener posts.
     */
    public final long delay;

    public DelayedReadyListener(long delay) {
        this.delay = delay;
    }

    @Override
    public void onReady(Object event) {
        RenderSession session = (RenderSession) event;
        PlaybackController controller = session.owner;
        if (session.equals(controller.activeSession)) {
            ListenerBox listenerBox = controller.listenerBox;
            if (listenerBox != null) {
                VideoOutputRenderer renderer = (VideoOutputRenderer) listenerBox.target;
                renderer.readyNotified = true;
                ContextHolder contextHolder = renderer.eventHolder;
                Handler handler = contextHolder.handler;
                if (handler != null) {
                    handler.post(new ReadyNotification(contextHolder, this.delay));
                }
            }
        }
    }
}
