/*
 * Posts work to a Handler's thread.
 */
package mediautil;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
