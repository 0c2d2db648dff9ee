/*
 * A marker interface that extends Android's IInterface without adding methods.
 */
package app.codec;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {}
