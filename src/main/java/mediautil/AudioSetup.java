/*
 * The condition that a thread waiting for the AudioManager blocks on; onReady opens it.
 */
package mediautil;

import android.os.ConditionVariable;

public final class AudioSetup extends ConditionVariable {
    public void onReady() {
        open();
    }
}
