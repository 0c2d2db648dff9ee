/*
 * The audio attributes a route is made for.
 */
package app.media;

import android.media.AudioAttributes;

public class AudioRouteConfig {
    public final AudioAttributes attributes;

    public AudioRouteConfig(AudioAttributes attributes) {
        this.attributes = attributes;
    }
}
