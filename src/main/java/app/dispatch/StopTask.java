/*
 * A task owned by one recorder tag; stop() marks it stopped.
 */
package app.dispatch;

import app.observable.RecorderTag;

public class StopTask {
    public final RecorderTag owner;
    public boolean stopped;

    public StopTask(RecorderTag owner) {
        this.owner = owner;
    }

    public void stop() {
        stopped = true;
    }
}
