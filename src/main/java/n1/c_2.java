/*
 * The lifecycle of a MediaMuxer (kind 10 and the default): CONFIGURED until started, then STARTED, STOPPED and RELEASED.
 */
package n1;

public enum c_2 {
    CONFIGURED, STARTED, STOPPED, RELEASED
}
