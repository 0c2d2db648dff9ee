/*
 * Stands in for Play services' availability check (GoogleApiAvailability):
 * isGooglePlayServicesAvailable gives 0 when the Play services package is installed at the given
 * version or later, 2 when it is older and 1 when it is missing. getInstance gives the one
 * instance.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    public int isGooglePlayServicesAvailable(Context context, int minimumVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return info.getLongVersionCode() >= minimumVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException missing) {
            return 1;
        }
    }
}
