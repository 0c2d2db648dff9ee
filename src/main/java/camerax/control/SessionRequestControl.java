/*
 * A camera session's request control: setParametersAsync sets capture request parameters on the
 * repeating request, later values replacing earlier ones, and gives the deferred of the update.
 */
package camerax.control;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

public final class SessionRequestControl {
    public final Map<Object, Object> parameters = new LinkedHashMap<>();

    public Deferred setParametersAsync(Map values, ParameterUpdateType type, ParameterUpdatePriority priority) {
        synchronized (parameters) {
            parameters.putAll(values);
        }
        CompletableDeferred update = CompletableDeferredKt.CompletableDeferred(null);
        update.complete(Unit.INSTANCE);
        return update;
    }
}
