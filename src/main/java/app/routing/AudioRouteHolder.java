/*
 * Holds the receiver of audio routes, null once it is gone.
 */
package app.routing;

public class AudioRouteHolder {
    public AudioRouteReceiver receiver;

    public AudioRouteHolder(AudioRouteReceiver receiver) {
        this.receiver = receiver;
    }
}
