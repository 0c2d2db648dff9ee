/*
 * A geofence event read from its intent: the error code, -1 for none, and the transition (1
 * enter, 2 exit, 4 dwell, -1 none). The third argument is the set of the event's parts given.
 */
package app.inject;

public final class GeofenceTransitionEvent {
    public final int errorCode;
    public final int transition;

    public GeofenceTransitionEvent(int errorCode, int transition, int parts) {
        this.errorCode = errorCode;
        this.transition = transition;
    }
}
