/*
 * Tells whether the app holds a runtime permission.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public final class Permissions {
    public static boolean isGranted(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
