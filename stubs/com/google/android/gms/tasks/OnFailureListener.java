/*
 * Stand-in for Google Play services' OnFailureListener: told the exception a task failed with.
 */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
