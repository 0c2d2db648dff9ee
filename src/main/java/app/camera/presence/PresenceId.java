/*
 * The id of a camera, as a camera info wrapper holds it.
 */
package app.camera.presence;

import app.core.CameraIdHolder;

public final class PresenceId implements CameraIdHolder {
    public final String id;

    public PresenceId(String id) {
        this.id = id;
    }
}
