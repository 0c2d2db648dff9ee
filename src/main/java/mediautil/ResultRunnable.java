/*
 * Delivers a state to a media session's listener. The kind picks the body; delivery (1) is the
 * only one.
 */
package mediautil;

public final class ResultRunnable implements Runnable {
    private final MediaSession session;
    private final Object state;

    public ResultRunnable(MediaSession session, Object state, int kind) {
        this.session = session;
        this.state = state;
    }

    @Override
    public void run() {
        session.listener.accept(state);
    }
}
