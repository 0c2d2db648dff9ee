/*
 * A routing listener's registration: made, it adds the task as listener of the AudioRouting on the
 * task's handler and becomes the task's audio route.
 */
package app.routing;

import android.media.AudioRouting;

import app.dispatch2.AudioRouteTask;

public class AudioRouteState {
    public AudioRouteState(AudioRouting routing, AudioRouteTask task) {
        routing.addOnRoutingChangedListener(task, task.handler);
        task.audioRoute = this;
    }
}
