/*
 * A callback that carries two values and a kind that says what they are: kind 19 is an analytics
 * event with its event time and the player's state.
 */
package app.dispatch2;

public final class SwitchCallback {
    public final Object first;
    public final Object second;
    public final int kind;

    public SwitchCallback(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
