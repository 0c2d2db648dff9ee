/*
 * Forwards each send to every EventListener in a list, in order. The constructor starts the list
 * with one TransportSender built from the context and the logging options.
 */
package app.codec;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeListener implements EventListener {
    public final ArrayList listeners = new ArrayList();

    public CompositeListener(Context context, MlKitLoggingOptions mlKitLoggingOptions) {
        // getClass() throws NullPointerException on null options, so a null argument fails here.
        mlKitLoggingOptions.getClass();
        this.listeners.add(new TransportSender(context, mlKitLoggingOptions));
    }

    @Override
    public final void send(Callback callback) {
        ArrayList listeners = this.listeners;
        // The size is read once, so listeners added during the loop are not reached.
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object obj = listeners.get(i);
            i++;
            ((EventListener) obj).send(callback);
        }
    }
}
