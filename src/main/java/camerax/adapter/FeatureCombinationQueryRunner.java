/*
 * Holds the camera pipe (C) the feature combination query runs against.
 */
package camerax.adapter;

import camera.pipe.CameraPipe;

public final class FeatureCombinationQueryRunner {
    public final Object C;

    public FeatureCombinationQueryRunner(CameraPipe C) {
        this.C = C;
    }
}
