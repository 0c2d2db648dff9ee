/*
 * The logger of one ML Kit library: the events it is given go to every listener of its logging
 * options, first of them the transport sender.
 */
package app.codec;

import com.google.mlkit.common.sdkinternal.MlKitContext;

public final class BarcodeTaskHost {
    private final CompositeListener listener;

    public BarcodeTaskHost(MlKitLoggingOptions options) {
        this.listener = new CompositeListener(MlKitContext.getInstance().getApplicationContext(), options);
    }

    public void log(Callback event) {
        listener.send(event);
    }
}
