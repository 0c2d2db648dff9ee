/*
 * States of an audio source.
 */
package app.audio;

public enum AudioState {
    CONFIGURED,
    ACTIVE,
    RELEASED
}
