/*
 * The session info event: tells a listener the session info it carries.
 */
package player;

import media.SessionInfo;

public final class ListenerAdapter {
    private final SessionInfo sessionInfo;

    public ListenerAdapter(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public void invoke(PlayerListener listener) {
        listener.onSessionInfo(sessionInfo);
    }
}
