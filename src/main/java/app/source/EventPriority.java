/*
 * A media period the player plays; analytics event times are taken for one.
 */
package app.source;

public class EventPriority {
}
