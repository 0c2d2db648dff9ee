/*
 * Stands in for Play services' availability check (GoogleApiAvailability, shrunk): c gives 0 when
 * the Play services package is installed at the given version or later, 2 when it is older and 1
 * when it is missing. e is the one instance.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class GoogleApiAvailability {
    public static final GoogleApiAvailability e = new GoogleApiAvailability();

    public int c(Context context, int minimumVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return info.getLongVersionCode() >= minimumVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException missing) {
            return 1;
        }
    }
}
