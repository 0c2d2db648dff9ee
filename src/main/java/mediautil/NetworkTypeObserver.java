/*
 * Keeps the device's network type, a code from 0 (unknown) to 10. Made with a context, it
 * registers for connectivity changes on its executor, and each change works the type out again.
 */
package mediautil;

import android.content.Context;

import java.util.concurrent.Executor;

import dispatch.TaskRunnable;

public final class NetworkTypeObserver {
    public final Executor executor;
    public volatile int networkType;

    public NetworkTypeObserver(Context context, Executor executor) {
        this.executor = executor;
        executor.execute(new TaskRunnable(21, this, context));
    }

    public void updateNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
