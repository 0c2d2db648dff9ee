/*
 * A listener held for a remote caller: release lets the remote side go, onReset is told when the
 * connection is reset.
 */
package remote;

public interface RemoteListener {
    void release();

    void onReset();
}
