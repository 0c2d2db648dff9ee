/*
 * The sessions' view of the app's lifecycle: whether the app is in the background.
 */
package jc;

public final class t0_2 {
    public volatile boolean background;
}
