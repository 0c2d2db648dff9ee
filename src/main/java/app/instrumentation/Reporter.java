/*
 * Counts the reports of the interval timers: one for each 50 intervals a timer records.
 */
package app.instrumentation;

public final class Reporter {
    public static int reports;

    public static synchronized void report() {
        reports++;
    }
}
