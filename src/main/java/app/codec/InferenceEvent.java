/*
 * One inference event as InferenceEventEncoder writes it: the key of the log event, how many
 * inferences it counts and their duration statistics.
 */
package app.codec;

public final class InferenceEvent {
    public final String logEventKey;
    public final Integer eventCount;
    public final Object inferenceDurationStats;

    public InferenceEvent(String logEventKey, Integer eventCount, Object inferenceDurationStats) {
        this.logEventKey = logEventKey;
        this.eventCount = eventCount;
        this.inferenceDurationStats = inferenceDurationStats;
    }
}
