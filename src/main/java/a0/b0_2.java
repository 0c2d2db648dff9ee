/*
 * A stream of a camera graph: a its outputs.
 */
package a0;

import java.util.List;

public final class b0_2 {
    public final List<c1_2> a;

    public b0_2(List<c1_2> a) {
        this.a = a;
    }
}
