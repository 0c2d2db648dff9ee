/*
 * The cameras an action goes out to.
 */
package app.camera.presence;

import java.util.Set;

public final class CameraSet {
    public final Set<CameraHandle> cameras;

    public CameraSet(Set<CameraHandle> cameras) {
        this.cameras = cameras;
    }
}
