/*
 * Builds analytics events from a name and a bundle of parameters.
 */
package analytics;

import android.os.Bundle;

public final class EventBuilder {
    // The event keeps its own copy of the parameters.
    public AnalyticsEvent buildEvent(String name, Bundle params, String origin, boolean fromApp) {
        return new AnalyticsEvent(name, new Bundle(params));
    }
}
