/*
 * The lifecycle of the muxer wrapper (kind 9): CONFIGURED until started, then STARTED, STOPPED and RELEASED.
 */
package media.muxer;

public enum MuxerWrapperState {
    CONFIGURED, STARTED, STOPPED, RELEASED
}
