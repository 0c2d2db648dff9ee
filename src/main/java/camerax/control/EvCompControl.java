/*
 * The camera control of a camera's evs.
 */
package camerax.control;

public final class EvCompControl {
}
