/*
 * A camera session's request control: setParametersAsync sets capture request parameters on the
 * repeating request, later values replacing earlier ones, and gives the deferred of the update.
 */
package camerax.control;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

public final class SessionRequestControl {
    public final Map<Object, Object> parameters = new LinkedHashMap<>();

    public yg.h0_2 setParametersAsync(Map values, ParameterUpdateType type, ParameterUpdatePriority priority) {
        synchronized (parameters) {
            parameters.putAll(values);
        }
        yg.q1_2 update = new yg.q1_2();
        update.complete(Unit.INSTANCE);
        return update;
    }
}
