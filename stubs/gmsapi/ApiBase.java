/*
 * Stand-in for Google Play services' API base that an app's API class extends. The framework's
 * connection management is not rebuilt: the base takes what the API class hands it and nothing
 * here reads it.
 */
package gmsapi;

import android.app.Activity;
import android.content.Context;

import gmscommon.ApiSpec;

public abstract class ApiBase {
    protected ApiBase(Context context, Activity activity, ApiSpec apiSpec, ClientCallbacks callbacks, ApiSettings settings) {
    }
}
