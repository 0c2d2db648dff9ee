/*
 * A video encoder could not be set up for its configuration.
 */
package video;

public final class EncoderConfigException extends Exception {
    public EncoderConfigException(Throwable cause) {
        super(cause);
    }
}
