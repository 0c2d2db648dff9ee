/*
 * The analytics session's current screen: its name and its parameters. trackScreen sets both.
 */
package analytics;

public final class SessionTracker implements ScreenTracker {
    public final AnalyticsService service;
    public String screenName;
    public EventParams screenParams;

    public SessionTracker(AnalyticsService service) {
        this.service = service;
    }

    public AnalyticsService getExecutor() {
        return service;
    }

    @Override
    public void trackScreen(long time, Object name, String value, String screenName) {
        service.assertInitialized();
        this.screenName = screenName;
        this.screenParams = new EventParams((String) name, time, value);
    }
}
