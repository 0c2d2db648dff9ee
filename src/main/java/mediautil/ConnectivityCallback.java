/*
 * Receives connectivity changes for a NetworkTypeObserver and works the network type out again on
 * the observer's executor. The kind picks the body; the connectivity receiver (0) is the only one.
 */
package mediautil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dispatch.TaskRunnable;

public final class ConnectivityCallback extends BroadcastReceiver {
    public final NetworkTypeObserver observer;

    public ConnectivityCallback(int kind, NetworkTypeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        observer.executor.execute(new TaskRunnable(22, this, context));
    }
}
