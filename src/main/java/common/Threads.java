/*
 * Thread checks: whether the caller runs on the main (looper) thread.
 */
package common;

import android.os.Looper;

public final class Threads {
    private Threads() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
