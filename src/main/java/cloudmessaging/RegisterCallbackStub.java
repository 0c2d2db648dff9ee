/*
 * Receives the service's register-callback answer as a local Binder. Transaction code 1 carries an
 * optional Status, a string and an optional ConnectionInfo, which must be read in that fixed
 * order. The status and string are then handed, with the stored TaskCompletionSource, to
 * TaskUtil.setResultOrApiException.
 */
package cloudmessaging;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import gmsapi.ConnectionInfo;

import java.util.Objects;

import registry.BindingRegistry;

public final class RegisterCallbackStub extends Binder implements IInterface {
    public final TaskCompletionSource callback;

    public RegisterCallbackStub(CloudMessagingApi cloudMessagingApi, TaskCompletionSource resultCallback) {
        super();
        this.callback = resultCallback;
        Objects.requireNonNull(cloudMessagingApi);
        // Attaching under the descriptor lets queryLocalInterface find this object in-process, and
        // supplies the token that enforceInterface checks.
        this.attachInterface(this, "com.google.android.gms.cloudmessaging.internal.IRegisterCallback");
    }

    @Override
	public final IBinder asBinder(){
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF are outside the user transaction range and go to Binder's own
        // handling first. User codes must carry the matching interface token, or enforceInterface
        // throws.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        switch (code) {
            case 1: {
                Status status = data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data);
                String value = data.readString();
                ConnectionInfo connectionInfo = data.readInt() != 0 ? ConnectionInfo.CREATOR.createFromParcel(data) : null;
                // Leftover bytes mean the layout did not match, so the call is rejected. The
                // capacity is the 45-character message prefix plus the digits of the count, e.g.
                // 47 for 12 unread bytes.
                int unread = data.dataAvail();
                if (unread > 0) {
                    int capacity = String.valueOf(unread).length() + 45;
                    throw new BadParcelableException(BindingRegistry.format(unread, "Parcel data not fully consumed, unread size: ", new StringBuilder(capacity)));
                }
                TaskUtil.setResultOrApiException(status, value, this.callback);
                return true;
            }
            default: {
        		return false;
            }
        }
    }
}
