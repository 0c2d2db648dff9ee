/*
 * Pairs a Runnable with an Executor and chains instances through next, the only field that can
 * change after construction.
 */
package app.codec;

import java.util.concurrent.Executor;

/**
 * A holder object for a {@link Runnable} and an {@link Executor}.
 */
public final class ExecutorTask {
  // Instance with neither a runnable nor an executor.
  public static final ExecutorTask EMPTY = new ExecutorTask();
  /**
   * Container for a Runnable and Executor pair.
   */
  public final Runnable runnable;
  public final Executor executor;
  public ExecutorTask next;

  public ExecutorTask() {
    this.runnable = null;
    this.executor = null;
  }

  /**
   * The parameter order puts executor first, which differs from the field order.
   */
  public ExecutorTask(Executor executor, Runnable runnable) {
    this.runnable = runnable;
    this.executor = executor;
  }
}
