/*
 * The wall clock the event store reads: milliseconds since the epoch.
 */
package persistence;

public final class WallClock {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
