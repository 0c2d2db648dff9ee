/*
 * Where a video encoder session stands: not yet set up, or ready for frames.
 */
package app.dispatch;

public enum EncoderState {
    NOT_INITIALIZED,
    READY
}
