/*
 * A camera surface combination: the surfaces a camera can stream at once, in the order added.
 */
package camerax.surface;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceCombination {
    public final List<SurfaceConfig> surfaces = new ArrayList<>();

    public void addSurfaceConfig(SurfaceConfig surface) {
        surfaces.add(surface);
    }
}
