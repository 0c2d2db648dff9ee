/*
 * Stand-in for Google Play services' ApiException: a failed call, holding the Status it failed
 * with.
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.A + ": " + status.B);
        this.status = status;
    }
}
