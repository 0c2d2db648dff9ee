/*
 * A player component; sessionListener is told the session info that the component reports.
 */
package engine;

import player.PlayerListener;

public final class ComponentHolder {
    public final PlayerListener sessionListener;

    public ComponentHolder(PlayerListener sessionListener) {
        this.sessionListener = sessionListener;
    }
}
