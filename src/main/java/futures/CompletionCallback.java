/*
 * Told how a future ended: onResult with its value, or onFailure with its error.
 */
package futures;

public interface CompletionCallback {
    void onResult(Object result);

    void onFailure(Throwable error);
}
