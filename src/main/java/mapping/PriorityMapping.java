/*
 * The number a priority is stored under.
 */
package mapping;

import app.events.EventPriorityLevel;

public abstract class PriorityMapping {
    public static int toInt(EventPriorityLevel priority) {
        return priority.ordinal();
    }
}
