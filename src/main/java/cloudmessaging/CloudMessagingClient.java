/*
 * Connects to the cloud messaging service as a GmsClient subclass. The superclass drives the
 * binding, and these overrides only supply its parameters: the service descriptor, the start
 * action, the API feature list, the minimum APK version, and that Google Play services is
 * required. When the service binder arrives, createServiceInterface wraps it in a
 * CloudMessagingServiceProxy.
 */
package cloudmessaging;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import gmscommon.FeatureList;

public final class CloudMessagingClient extends GmsClient {
	@Override
	public final int getMinApkVersion() {
		return 261200000;
	}

	@Override
	public final IInterface createServiceInterface(IBinder binder) {
		// A null binder yields null. Otherwise an in-process object registered under the
		// descriptor is reused, and any other binder gets a fresh proxy.
		if (binder != null) {
			IInterface local = binder.queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
			if (local instanceof CloudMessagingServiceProxy) {
				return local;
			} else {
				return new CloudMessagingServiceProxy(binder);
			}
		} else {
			return null;
		}
	}

	@Override
	public final Feature[] getApiFeatures() {
		return FeatureList.features;
	}

	@Override
	public final String getServiceDescriptor() {
		return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
	}

	@Override
	public final String getStartServiceAction() {
		return "com.google.android.gms.cloudmessaging.service.START";
	}

	@Override
	public final boolean requiresGooglePlayServices() {
		return true;
	}

	public CloudMessagingClient(Context context, Looper looper, int clientType, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListeners) {
		super(context, looper, clientType, clientSettings, connectionCallbacks, connectionFailedListeners);
	}
}
