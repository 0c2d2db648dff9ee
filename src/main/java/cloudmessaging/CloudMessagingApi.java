/*
 * Declares the cloud messaging API. The static API spec pairs its name with a ClientFactory of
 * kind 0 and default options, and the constructor passes everything to GoogleApi unchanged.
 */
package cloudmessaging;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import gmsapi.ApiOptions;
import gmsapi.ApiSettings;
import gmsapi.ClientCallbacks;

public final class CloudMessagingApi extends GoogleApi {
	public static final Api API;

	static {
        API = new Api("CloudMessaging.API", new ClientFactory(0), new ApiOptions());
    }

    public CloudMessagingApi(Context context, Activity activity, Api apiSpec, ClientCallbacks client, ApiSettings apiSettings) {
        super(context, activity, apiSpec, client, apiSettings);
    }

}
