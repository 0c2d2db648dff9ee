/*
 * Info of a player's media session, as its component reported it.
 */
package media;

public final class SessionInfo {
}
