/*
 * The Android SDK version ThrowableUtils chooses its path by; null where no Android platform
 * answers.
 */
package fg;

import android.os.Build;

public final class a_2 {
    public static Integer a;

    static {
        try {
            a = Build.VERSION.SDK_INT;
        } catch (Throwable notAndroid) {
            a = null;
        }
    }
}
