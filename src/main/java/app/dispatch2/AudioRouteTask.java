/*
 * Listens to an AudioRouting's changes: each change runs the routing dispatch, which posts the
 * routed device to this task's handler.
 */
package app.dispatch2;

import android.media.AudioRouting;
import android.os.Handler;

import app.dispatch.DispatchTask;
import app.routing.AudioRouteState;
import app.services.ServiceHolder;

public class AudioRouteTask implements AudioRouting.OnRoutingChangedListener {
    public AudioRouteState audioRoute;
    public final ServiceHolder service;
    public final Handler handler;

    public AudioRouteTask(ServiceHolder service, Handler handler) {
        this.service = service;
        this.handler = handler;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        new DispatchTask(29, this, router).run();
    }
}
