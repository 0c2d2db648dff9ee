/*
 * Thin Handler subclass: each constructor binds to the given looper, optionally with a callback,
 * and adds no behavior of its own.
 */
package cloudmessaging;

import android.os.Handler;
import android.os.Looper;

public class CloudMessagingHandler extends Handler {

	// Every variant behaves the same way
	public CloudMessagingHandler(Looper looper, int variant){
		super(looper);
		Looper.getMainLooper();
	}

	public CloudMessagingHandler(Looper looper){
		super(looper);
	}

	public CloudMessagingHandler(Looper looper, Handler.Callback callback){
		super(looper, callback);
	}
}
