/*
 * Receives the audio errors that happen after an audio source has started.
 */
package app.dispatch;

import app.audio.AudioException;

public interface AudioErrorHandler {
    void accept(AudioException error);
}
