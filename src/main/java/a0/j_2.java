/*
 * A camera graph's config: a the camera id, h the session mode (0 regular, 1 high speed, 2
 * extension), k the request listeners added to every graph's own.
 */
package a0;

import java.util.List;

public final class j_2 {
    public final String a;
    public final int h;
    public final List k;

    public j_2(String a, int h, List k) {
        this.a = a;
        this.h = h;
        this.k = k;
    }
}
