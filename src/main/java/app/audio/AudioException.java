/*
 * An error of the audio source.
 */
package app.audio;

public class AudioException extends Exception {
    public AudioException(String message) {
        super(message);
    }
}
