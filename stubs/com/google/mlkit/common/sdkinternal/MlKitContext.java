/*
 * Stand-in for ML Kit's context holder: the application context that ML Kit is initialized with,
 * for its parts that are built without one.
 */
package com.google.mlkit.common.sdkinternal;

import android.content.Context;

public final class MlKitContext {
    private static MlKitContext instance;

    private final Context context;

    private MlKitContext(Context context) {
        this.context = context;
    }

    public static synchronized MlKitContext initializeIfNeeded(Context context) {
        if (instance == null) {
            instance = new MlKitContext(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized MlKitContext getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
