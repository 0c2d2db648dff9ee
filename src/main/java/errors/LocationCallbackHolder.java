/*
 * Told when location updates cannot be had, and why.
 */
package errors;

public interface LocationCallbackHolder {
    void onError(LocationFailureReason reason);
}
