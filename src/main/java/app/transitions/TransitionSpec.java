/*
 * One activity transition to be told of: an activity type and the transition type, 0 for
 * entering the activity and 1 for leaving it.
 */
package app.transitions;

public final class TransitionSpec {
    public final int activityType;
    public final int transitionType;

    public TransitionSpec(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    public static void checkTransitionType(int transitionType) {
        if (transitionType != 0 && transitionType != 1) {
            throw new IllegalArgumentException("Transition type " + transitionType + " is not valid.");
        }
    }
}
