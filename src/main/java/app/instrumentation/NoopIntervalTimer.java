/*
 * Overrides every IntervalTimer method with an empty body, so nothing is timed, stored or
 * reported.
 */
package app.instrumentation;

/** A no-op implementation of {@code IntervalTimer}. */
public final class NoopIntervalTimer extends IntervalTimer {

  public static final NoopIntervalTimer NOOP = new NoopIntervalTimer("unusedTag");

  public NoopIntervalTimer(String tag) {
    super(tag);
  }

  @Override
  public void start() {}

  /**
   * Unlike the parent, this never throws when start was not called.
   */
  @Override
  public void close() {}

  @Override
  public void record(long intervalMicroseconds) {}

  @Override
  public void recordElapsed(long startElapsedRealtime) {}
}
