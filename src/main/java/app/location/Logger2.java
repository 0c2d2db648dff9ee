/*
 * Sends log messages asynchronously: each call launches a task on one shared scope built from a
 * new job and a common dispatcher. The scope lives as long as the class, so all log tasks share
 * it.
 */
package app.location;

import app.camera.presence.SuspendingTask;

import app.coroutines.CoroutineHelpers;
import app.coroutines.DispatcherHolder;

import app.scopes.ScopeHandle;

import app.sink.LogSink;

import app.support.ContextSupport;

public abstract class Logger2 {
    public static volatile LogSink logSink;
    public static final ScopeHandle logScope = CoroutineHelpers.scopeOf(ContextSupport.combine(CoroutineHelpers.newJob(), DispatcherHolder.dispatcher));

    /**
     * Returns without waiting; the message is handled later inside the launched SuspendingTask on
     * logScope.
     */
    public static void log(String message) {
        SuspendingTask suspendingTask = new SuspendingTask(message, null, 15);
        CoroutineHelpers.launch(logScope, null, null, suspendingTask, 3);
    }
}
