/*
 * A camera surface combination: the surfaces a camera can stream at once, in the order added.
 */
package n0;

import java.util.ArrayList;
import java.util.List;

import m8.a_2;

public final class o2_2 {
    public final List<a_2> surfaces = new ArrayList<>();

    public void a(a_2 surface) {
        surfaces.add(surface);
    }
}
