/*
 * An event handed to a recording's consumer: the error code it carries (0 for none) and its cause.
 */
package app.dispatch;

public class AudioEvent implements app.codec.AudioEvent {
    public final int error;
    public final Throwable cause;

    public AudioEvent(int error, Throwable cause) {
        this.error = error;
        this.cause = cause;
    }
}
