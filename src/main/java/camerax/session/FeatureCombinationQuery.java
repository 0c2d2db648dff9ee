/*
 * A feature combination query: a is the graph config whose streams are asked about.
 */
package camerax.session;

import camera.graph.CameraGraphConfig;

public final class FeatureCombinationQuery {
    public final CameraGraphConfig a;

    public FeatureCombinationQuery(CameraGraphConfig a) {
        this.a = a;
    }
}
