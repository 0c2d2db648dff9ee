/*
 * The client side of ServiceCallbacks over a remote binder.
 */
package service;

import android.os.IBinder;

import binder.RemoteProxy;

public final class ServiceCallbacksProxy extends RemoteProxy implements ServiceCallbacks {
    public ServiceCallbacksProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
