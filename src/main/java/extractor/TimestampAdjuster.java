/*
 * Adjusts 90 kHz stream timestamps to playback time: adjustTsTimestamp turns one into microseconds,
 * shifted so that the first it is given comes out as the first sample time it was made with.
 */
package extractor;

public final class TimestampAdjuster {
    private final long firstSampleTimestampUs;
    private long offsetUs = -9223372036854775807L;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public synchronized long adjustTsTimestamp(long pts90kHz) {
        long us = pts90kHz * 1_000_000L / 90_000L;
        if (offsetUs == -9223372036854775807L) {
            offsetUs = firstSampleTimestampUs - us;
        }
        return us + offsetUs;
    }
}
