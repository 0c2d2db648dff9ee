/*
 * Stand-in for Google Play services' API base that an app's API class extends. The framework's
 * connection management is not rebuilt: the base takes what the API class hands it and nothing
 * here reads it.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

import gmsapi.ApiSettings;
import gmsapi.ClientCallbacks;

public abstract class GoogleApi {
    protected GoogleApi(Context context, Activity activity, Api apiSpec, ClientCallbacks callbacks, ApiSettings settings) {
    }
}
