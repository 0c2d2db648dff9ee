/*
 * The executor that location client results are delivered on: the main thread; INSTANCE is the
 * one instance.
 */
package app.location.client;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor {
    public static final Executor INSTANCE = new Handler(Looper.getMainLooper())::post;
}
