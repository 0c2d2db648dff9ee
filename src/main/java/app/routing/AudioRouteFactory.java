/*
 * Makes the audio route for a routed device.
 */
package app.routing;

import android.content.Context;
import android.media.AudioDeviceInfo;

import app.media.AudioRouteConfig;

public final class AudioRouteFactory {
    private AudioRouteFactory() {
    }

    public static AudioRoute create(Context context, AudioRouteConfig config, AudioDeviceInfo device) {
        return new AudioRoute(device, config);
    }
}
