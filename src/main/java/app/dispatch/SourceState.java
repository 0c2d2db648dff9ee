/*
 * States of the recorder's video source.
 */
package app.dispatch;

public enum SourceState {
    INACTIVE,
    ACTIVE_NON_STREAMING
}
