/*
 * Registers audio device callbacks with the AudioManager; they run on the given handler's thread.
 */
package observe;

import android.media.AudioDeviceCallback;
import android.media.AudioManager;
import android.os.Handler;

public final class AudioDeviceRegistry {
    private final AudioManager audioManager;
    private final Handler handler;

    public AudioDeviceRegistry(AudioManager audioManager, Handler handler) {
        this.audioManager = audioManager;
        this.handler = handler;
    }

    public void register(AudioDeviceCallback callback) {
        audioManager.registerAudioDeviceCallback(callback, handler);
    }
}
