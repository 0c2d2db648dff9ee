/*
 * The analytics service: its event builder, created with it, and the events logged, in order.
 */
package analytics;

import java.util.ArrayList;

public final class AnalyticsService {
    public final EventBuilder eventBuilder;
    public final ArrayList<AnalyticsEvent> events = new ArrayList<>();

    public AnalyticsService(EventBuilder eventBuilder) {
        this.eventBuilder = eventBuilder;
    }

    public static void validate(EventBuilder builder) {
        if (builder == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void assertInitialized() {
        validate(eventBuilder);
    }
}
