/*
 * Listener of a player, handed in by the player's user.
 */
package player;

import media.SessionInfo;

public interface PlayerListener {
    void onPlayerEvent(PlayerEvent event);

    void onSessionInfo(SessionInfo sessionInfo);
}
