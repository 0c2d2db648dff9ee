/*
 * Declares the cloud messaging API. The static API spec pairs its name with a ClientFactory of
 * kind 0 and default options, and the constructor passes everything to ApiBase unchanged.
 */
package cloudmessaging;

import android.app.Activity;
import android.content.Context;

import gmscommon.ApiSpec;

import gmsapi.ApiBase;
import gmsapi.ApiOptions;
import gmsapi.ApiSettings;
import gmsapi.ClientCallbacks;

public final class CloudMessagingApi extends ApiBase {
	public static final ApiSpec API;

	static {
        ApiOptions apiOptions = new ApiOptions();
        ClientFactory cloudMessagingClientClientFactory = new ClientFactory(0);
        API = new ApiSpec("CloudMessaging.API", cloudMessagingClientClientFactory, apiOptions);
    }

    public CloudMessagingApi(Context context, Activity activity, ApiSpec apiSpec, ClientCallbacks client, ApiSettings apiSettings) {
        super(context, activity, apiSpec, client, apiSettings);
    }

}
