/*
 * Base of the app's binder objects that answer transactions in this process: the object is its
 * own binder.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class RemoteBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
