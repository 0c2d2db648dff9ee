/*
 * The Android SDK version ThrowableUtils chooses its path by; null where no Android platform
 * answers.
 */
package app.codec;

import android.os.Build;

public final class PlatformSdkVersion {
    public static Integer sdkInt;

    static {
        try {
            sdkInt = Build.VERSION.SDK_INT;
        } catch (Throwable notAndroid) {
            sdkInt = null;
        }
    }
}
