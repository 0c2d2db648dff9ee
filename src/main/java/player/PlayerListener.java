/*
 * Listener of a player, handed in by the player's user: it takes the player's events, and the
 * session info, which a listener of events alone ignores.
 */
package player;

import java.util.function.Consumer;

import app.player.PlayerEvent;
import media.SessionInfo;

public interface PlayerListener extends Consumer<PlayerEvent> {
    default void onSessionInfo(SessionInfo sessionInfo) {
    }
}
