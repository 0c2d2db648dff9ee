/*
 * Stand-in for Google Play services' cancellation of a task: told to cancel.
 */
package com.google.android.gms.tasks;

public interface CancellationTokenSource {
    void cancel();
}
