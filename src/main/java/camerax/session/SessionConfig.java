/*
 * A session config: g its repeating capture config, the surfaces it outputs to, and the listener
 * told of a surface that became invalid.
 */
package camerax.session;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SessionConfig {
    public final CaptureConfig g;
    public final List<DeferrableSurface> surfaces;
    public final Function1<Object, Object> errorListener;

    public SessionConfig(CaptureConfig g, List<DeferrableSurface> surfaces, Function1<Object, Object> errorListener) {
        this.g = g;
        this.surfaces = surfaces;
        this.errorListener = errorListener;
    }
}
