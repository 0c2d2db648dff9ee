/*
 * An error that a channel reply carries as it is: its code, message and details.
 */
package app.codec;

public class FlutterError extends RuntimeException {
    public final String code;
    public final Object details;

    public FlutterError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
