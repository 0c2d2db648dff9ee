/*
 * A running session that can be stopped once.
 */
package app.camera.presence;

public final class SessionHandle {
    public boolean stopped;

    public void stop() {
        stopped = true;
    }
}
