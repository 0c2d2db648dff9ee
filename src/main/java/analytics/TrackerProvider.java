/*
 * Hands out the analytics session tracker.
 */
package analytics;

public final class TrackerProvider {
    public final SessionTracker tracker;

    public TrackerProvider(SessionTracker tracker) {
        this.tracker = tracker;
    }
}
