/*
 * A camera graph's config: cameraId the camera id, sessionMode the session mode (0 regular, 1 high
 * speed, 2 extension), requestListeners the request listeners added to every graph's own, streams
 * the streams (StreamConfig) and sessionParameters the session parameters.
 */
package camera.graph;

import java.util.List;
import java.util.Map;

public final class CameraGraphConfig {
    public final String cameraId;
    public final int sessionMode;
    public final List requestListeners;
    public List<StreamConfig> streams = List.of();
    public Map sessionParameters = Map.of();

    public CameraGraphConfig(String cameraId, int sessionMode, List requestListeners) {
        this.cameraId = cameraId;
        this.sessionMode = sessionMode;
        this.requestListeners = requestListeners;
    }
}
