/*
 * The sessions' view of the app's lifecycle: whether the app is in the background.
 */
package sessions;

public final class AppBackgroundState {
    public volatile boolean background;
}
