/*
 * A listener that takes a dispatched value with its period and details.
 */
package events;

import app.source.EventPriority;
import eventinfo.EventDetails;

public interface EventTransformer {
    void transform(Object value, EventPriority priority, EventDetails details);
}
