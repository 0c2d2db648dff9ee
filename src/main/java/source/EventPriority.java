/*
 * A media period of the player, the one that an analytics event belongs to.
 */
package source;

public final class EventPriority {
}
