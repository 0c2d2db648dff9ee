/*
 * Stand-in for the host's service-start helper: starts a service in the foreground where the
 * platform has foreground services (API 26 on), else as a plain started service.
 */
package io.flutter.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class ServiceLauncher {
    public static void startForegroundService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
