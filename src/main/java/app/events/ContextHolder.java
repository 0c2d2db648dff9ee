/*
 * Holds the handler that a renderer's events are posted to.
 */
package app.events;

import android.os.Handler;

public final class ContextHolder {
    public final Handler handler;

    public ContextHolder(Handler handler) {
        this.handler = handler;
    }
}
