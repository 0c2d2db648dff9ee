/*
 * The AudioManager shared by the audio code. get fetches it once on a thread of its own and waits
 * for it there, so a caller on any thread gets the same manager.
 */
package audio;

import android.content.Context;
import android.media.AudioManager;

import dispatch.TaskRunnable;
import mediautil.AudioSetup;

public final class AudioState {
    public static AudioManager audioManager;

    private AudioState() {
    }

    public static synchronized AudioManager get(Context context) {
        if (audioManager == null) {
            AudioSetup setup = new AudioSetup();
            new Thread(new TaskRunnable(17, context.getApplicationContext(), setup)).start();
            setup.block();
        }
        return audioManager;
    }
}
