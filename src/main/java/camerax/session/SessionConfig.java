/*
 * A session config: repeatingCaptureConfig its repeating capture config, the surfaces it outputs
 * to, and the listener told of a surface that became invalid.
 */
package camerax.session;

import java.util.List;

public final class SessionConfig {
    public final CaptureConfig repeatingCaptureConfig;
    public final List<DeferrableSurface> surfaces;
    public final kg.l_2 errorListener;

    public SessionConfig(CaptureConfig repeatingCaptureConfig, List<DeferrableSurface> surfaces, kg.l_2 errorListener) {
        this.repeatingCaptureConfig = repeatingCaptureConfig;
        this.surfaces = surfaces;
        this.errorListener = errorListener;
    }
}
