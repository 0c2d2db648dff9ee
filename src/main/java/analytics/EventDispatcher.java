/*
 * Logs analytics events to the service, each on the screen that is current when it is logged.
 */
package analytics;

public final class EventDispatcher {
    public final AnalyticsService service;
    public EventParams currentScreen;

    public EventDispatcher(AnalyticsService service) {
        this.service = service;
    }

    public void dispatch(EventParams current, EventParams previous, long time, boolean screenView, AnalyticsEvent event) {
        currentScreen = current;
        service.events.add(event);
    }
}
