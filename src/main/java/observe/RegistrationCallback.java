/*
 * Audio device callback that tells its observer about the state each time a device is added or
 * removed.
 */
package observe;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class RegistrationCallback extends AudioDeviceCallback {
    private final Observer observer;
    private final ObservableState state;

    public RegistrationCallback(Observer observer, ObservableState state) {
        this.observer = observer;
        this.state = state;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        observer.onChanged(state);
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        observer.onChanged(state);
    }
}
