/*
 * A request for activity updates: the interval between them in milliseconds, and the attribution
 * tag of the client that sends it. The other constructor arguments are options left at their
 * defaults.
 */
package app.transitions;

public final class UpdateRequest {
    public final long intervalMillis;
    public String tag;

    public UpdateRequest(long intervalMillis, boolean triggerUpdate, Object workSource, String tag, int[] activities, boolean requestSensorData, String accountName, long maxReportLatencyMillis, String contextTag) {
        this.intervalMillis = intervalMillis;
        this.tag = tag;
    }
}
