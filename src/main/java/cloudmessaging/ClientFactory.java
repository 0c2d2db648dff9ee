/*
 * Builds the clients of the cloud messaging API that CloudMessagingApi.API pairs it with; the kind
 * given at construction is the client type they are given.
 */
package cloudmessaging;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientFactory {
    private final int kind;

    public ClientFactory(int kind) {
        this.kind = kind;
    }

    public CloudMessagingClient buildClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        return new CloudMessagingClient(context, looper, kind, settings, connectionCallbacks, connectionFailedListener);
    }
}
