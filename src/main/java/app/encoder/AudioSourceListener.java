/*
 * Listens to an audio source while it is configured or active.
 */
package app.encoder;

public interface AudioSourceListener {
}
