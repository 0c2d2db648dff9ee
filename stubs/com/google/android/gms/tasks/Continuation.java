/*
 * Stand-in for Google Play services' Continuation: takes a finished task and gives what follows.
 */
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task);
}
