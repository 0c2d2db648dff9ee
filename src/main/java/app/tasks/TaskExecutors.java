/*
 * The executors that task listeners are run on.
 */
package app.tasks;

import app.executors.MainExecutor;

public final class TaskExecutors {
    public static final MainExecutor MAIN = new MainExecutor();
}
