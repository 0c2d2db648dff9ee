/*
 * Stand-in for Google Play services' ResolvableApiException: a failed call whose Status carries
 * an intent the user can act on to resolve it.
 */
package com.google.android.gms.common.api;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
