/*
 * Stand-in for Google Play services' delivery of a service's answer to its task: a missing or
 * successful Status completes the task with the value, any other fails it with an ApiException
 * holding the Status.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskUtil {
    private TaskUtil() {
    }

    public static <T> void setResultOrApiException(Status status, T value, TaskCompletionSource<T> taskCompletionSource) {
        if (status == null || status.getStatusCode() <= 0) {
            taskCompletionSource.setResult(value);
        } else {
            taskCompletionSource.setException(new ApiException(status));
        }
    }
}
