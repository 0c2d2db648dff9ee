/*
 * The player's state of a media item: its changes hold its lock, and a task that sends an
 * analytics event about it waits for the lock to be free first.
 */
package player;

public final class PlayerState {
}
