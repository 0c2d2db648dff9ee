/*
 * Takes the player's analytics events, handed in by the player's user.
 */
package analytics;

public interface AnalyticsListener {
    void onEvent(EventContext eventTime, int eventId, Object event);
}
