/*
 * The player's media periods; current is the one playing, null when none is.
 */
package analytics;

public final class PeriodQueue {
    public Object current;
}
