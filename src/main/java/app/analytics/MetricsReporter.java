/*
 * Reports media metrics to one playback session of the platform.
 */
package app.analytics;

import android.media.metrics.PlaybackSession;

public class MetricsReporter {
    public final PlaybackSession playbackSession;

    public MetricsReporter(PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }
}
