/*
 * A session config: g its repeating capture config, the surfaces it outputs to, and the listener
 * told of a surface that became invalid.
 */
package n0;

import java.util.List;

public final class k2_2 {
    public final u0_2 g;
    public final List<c1_2> surfaces;
    public final kg.l_2 errorListener;

    public k2_2(u0_2 g, List<c1_2> surfaces, kg.l_2 errorListener) {
        this.g = g;
        this.surfaces = surfaces;
        this.errorListener = errorListener;
    }
}
