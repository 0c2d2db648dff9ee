/*
 * Receives the audio route: keeps the device last routed to and the route made for it.
 */
package app.routing;

import android.content.Context;
import android.media.AudioDeviceInfo;

import app.media.AudioRouteConfig;

public class AudioRouteReceiver {
    public final Context context;
    public final AudioRouteConfig config;
    public AudioDeviceInfo routedDevice;
    public AudioRoute route;

    public AudioRouteReceiver(Context context, AudioRouteConfig config) {
        this.context = context;
        this.config = config;
    }

    public void onUpdate(AudioRoute route) {
        this.route = route;
    }
}
