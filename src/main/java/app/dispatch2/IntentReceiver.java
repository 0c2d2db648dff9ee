/*
 * Receives an intent handed on to it.
 */
package app.dispatch2;

import android.content.Intent;

public interface IntentReceiver {
    void onReceive(Intent intent);
}
