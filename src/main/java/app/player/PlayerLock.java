/*
 * The lock the player's state changes hold; an analytics event waits for it to be free.
 */
package app.player;

public final class PlayerLock {
}
