/*
 * Receives analytics events: each event's name and its parameters.
 */
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void onAnalyticsEvent(String name, Bundle parameters);
}
