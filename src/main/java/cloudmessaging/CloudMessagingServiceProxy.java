/*
 * Holds the remote binder for the cloud messaging service so the client can treat it as an
 * IInterface.
 */
package cloudmessaging;

import android.os.IBinder;
import android.os.IInterface;

public final class CloudMessagingServiceProxy implements IInterface {
    public final IBinder remoteBinder;

    public CloudMessagingServiceProxy(IBinder remote){
        this.remoteBinder = remote;
    }

    @Override
	public final IBinder asBinder(){
        return this.remoteBinder;
    }
}
