/*
 * The clock that the container hands to GeofenceEventTracker.
 */
package app.scheduling;

public final class Clock {
}
