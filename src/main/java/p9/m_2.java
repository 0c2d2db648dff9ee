/*
 * The executor that location client results are delivered on: the main thread.
 */
package p9;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class m_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
