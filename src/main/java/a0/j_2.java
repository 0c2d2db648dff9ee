/*
 * A camera graph's config: a the camera id, h the session mode (0 regular, 1 high speed, 2
 * extension), k the request listeners added to every graph's own, b the streams (a0.b0_2) and g the
 * session parameters.
 */
package a0;

import java.util.List;
import java.util.Map;

public final class j_2 {
    public final String a;
    public final int h;
    public final List k;
    public List<b0_2> b = List.of();
    public Map g = Map.of();

    public j_2(String a, int h, List k) {
        this.a = a;
        this.h = h;
        this.k = k;
    }
}
