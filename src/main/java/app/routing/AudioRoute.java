/*
 * An audio route: the device output goes to and the configuration it plays with.
 */
package app.routing;

import android.media.AudioDeviceInfo;

import app.media.AudioRouteConfig;

public class AudioRoute {
    public final AudioDeviceInfo device;
    public final AudioRouteConfig config;

    AudioRoute(AudioDeviceInfo device, AudioRouteConfig config) {
        this.device = device;
        this.config = config;
    }
}
