/*
 * The lifecycle of the muxer wrapper (kind 9): CONFIGURED until started, then STARTED, STOPPED and RELEASED.
 */
package n1;

public enum b_2 {
    CONFIGURED, STARTED, STOPPED, RELEASED
}
