/*
 * The priority a transport event is sent at.
 */
package app.events;

public enum EventPriorityLevel {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
