/*
 * An event of the player, handed as it is to each of the player's listeners.
 */
package player;

public final class PlayerEvent {
}
