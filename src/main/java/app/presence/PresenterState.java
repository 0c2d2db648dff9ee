/*
 * The presence presenter: its callback, whether it started, and under its lock the last and
 * current states, the idle state, a version and the observers.
 */
package app.presence;

import java.util.ArrayList;
import java.util.List;

public class PresenterState {
    public final Object lock = new Object();
    public Object callback;
    public boolean started;
    public Object lastState;
    public Object currentState;
    public Object idleState;
    public int version;
    public final List<Object> observers = new ArrayList<>();
}
