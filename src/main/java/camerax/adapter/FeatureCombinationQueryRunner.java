/*
 * Holds the camera pipe the feature combination query runs against.
 */
package camerax.adapter;

import camera.pipe.CameraPipe;

public final class FeatureCombinationQueryRunner {
    public final CameraPipe cameraPipe;

    public FeatureCombinationQueryRunner(CameraPipe cameraPipe) {
        this.cameraPipe = cameraPipe;
    }
}
