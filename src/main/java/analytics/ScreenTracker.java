/*
 * Takes the screen that is now current.
 */
package analytics;

public interface ScreenTracker {
    void trackScreen(long time, Object name, String value, String screenName);
}
