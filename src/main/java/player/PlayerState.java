/*
 * The player's state of a media item; tasks that read it wait on its lock first.
 */
package player;

public final class PlayerState {
}
