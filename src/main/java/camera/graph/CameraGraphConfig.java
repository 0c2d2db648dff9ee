/*
 * A camera graph's config: a the camera id, h the session mode (0 regular, 1 high speed, 2
 * extension), k the request listeners added to every graph's own, b the streams (a0.b0_2) and g the
 * session parameters.
 */
package camera.graph;

import java.util.List;
import java.util.Map;

public final class CameraGraphConfig {
    public final String a;
    public final int h;
    public final List k;
    public List<StreamConfig> b = List.of();
    public Map g = Map.of();

    public CameraGraphConfig(String a, int h, List k) {
        this.a = a;
        this.h = h;
        this.k = k;
    }
}
