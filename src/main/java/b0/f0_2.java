/*
 * The Camera2 camera backend: c reads the cameras' metadata, e builds camera controllers, and g
 * lists the controllers it has built, guarded by the lock f.
 */
package b0;

import java.util.ArrayList;
import java.util.List;

public final class f0_2 {
    public final f0.b_2 c;
    public final hc.c_2 e;
    public final Object f = new Object();
    public final List g = new ArrayList();

    public f0_2(f0.b_2 c, hc.c_2 e) {
        this.c = c;
        this.e = e;
    }
}
