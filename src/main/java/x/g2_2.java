/*
 * A camera session's request control: h sets capture request parameters on the repeating request,
 * later values replacing earlier ones, and gives the deferred of the update.
 */
package x;

import java.util.LinkedHashMap;
import java.util.Map;

public final class g2_2 {
    public final Map<Object, Object> parameters = new LinkedHashMap<>();

    public yg.h0_2 h(Map values, f2_2 type, e2_2 priority) {
        synchronized (parameters) {
            parameters.putAll(values);
        }
        yg.q1_2 update = new yg.q1_2();
        update.complete(wf.v_2.a);
        return update;
    }
}
