/*
 * A session config: repeatingCaptureConfig its repeating capture config, the surfaces it outputs
 * to, and the listener told of a surface that became invalid.
 */
package camerax.session;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SessionConfig {
    public final CaptureConfig repeatingCaptureConfig;
    public final List<DeferrableSurface> surfaces;
    public final Function1<Object, Object> errorListener;

    public SessionConfig(CaptureConfig repeatingCaptureConfig, List<DeferrableSurface> surfaces, Function1<Object, Object> errorListener) {
        this.repeatingCaptureConfig = repeatingCaptureConfig;
        this.surfaces = surfaces;
        this.errorListener = errorListener;
    }
}
