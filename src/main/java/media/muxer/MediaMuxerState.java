/*
 * The lifecycle of a MediaMuxer (kind 10 and the default): CONFIGURED until started, then STARTED, STOPPED and RELEASED.
 */
package media.muxer;

public enum MediaMuxerState {
    CONFIGURED, STARTED, STOPPED, RELEASED
}
