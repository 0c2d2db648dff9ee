/*
 * Checks a location priority (check): it must be one of the Priority constants.
 */
package app.location.client;

import com.google.android.gms.location.Priority;

public final class PriorityCheck {
    public static void check(int priority) {
        if (priority != Priority.PRIORITY_HIGH_ACCURACY && priority != Priority.PRIORITY_BALANCED_POWER_ACCURACY
                && priority != Priority.PRIORITY_LOW_POWER) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* value");
        }
    }
}
