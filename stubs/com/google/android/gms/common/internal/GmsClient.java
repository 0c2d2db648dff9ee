/*
 * Stand-in for Google Play services' client of a bound service, which a client class extends by
 * naming the service: its descriptor and start action, the features it asks for, the minimum
 * Play-services version and whether Play services is required, and turning the arriving binder
 * into the service's interface. The binding itself is Play services' and is not rebuilt.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public abstract class GmsClient {
    protected GmsClient(Context context, Looper looper, int clientType, ClientSettings settings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
    }

    public abstract int getMinApkVersion();

    protected abstract IInterface createServiceInterface(IBinder binder);

    public abstract Feature[] getApiFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean requiresGooglePlayServices();
}
