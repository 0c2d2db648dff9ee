/*
 * A location updates request: the request code its settings resolution is started with, the
 * callback waiting for updates, and the callback updates are delivered to once resumed.
 */
package requests;

public final class LocationRequestHolder {
    public final int requestCode;
    public final Object pendingCallback;
    public Object activeCallback;

    public LocationRequestHolder(int requestCode, Object pendingCallback) {
        this.requestCode = requestCode;
        this.pendingCallback = pendingCallback;
    }

    public void resumeUpdates(Object callback) {
        this.activeCallback = callback;
    }
}
