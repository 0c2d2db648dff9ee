/*
 * A feature combination query: graphConfig is the graph config whose streams are asked about.
 */
package camerax.session;

import camera.graph.CameraGraphConfig;

public final class FeatureCombinationQuery {
    public final CameraGraphConfig graphConfig;

    public FeatureCombinationQuery(CameraGraphConfig graphConfig) {
        this.graphConfig = graphConfig;
    }
}
