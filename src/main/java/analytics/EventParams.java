/*
 * A screen as the analytics session knows it: its name, the time it was set and its value.
 */
package analytics;

public final class EventParams {
    public final String name;
    public final long time;
    public final String value;

    public EventParams(String name, long time, String value) {
        this.name = name;
        this.time = time;
        this.value = value;
    }
}
