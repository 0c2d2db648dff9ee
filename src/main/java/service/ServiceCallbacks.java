/*
 * The callbacks a bound service is told through, across a binder.
 */
package service;

import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {
    String DESCRIPTOR = "service.ServiceCallbacks";
}
