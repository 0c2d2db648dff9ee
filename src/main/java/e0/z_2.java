/*
 * The 3A listener of a camera graph: a request listener that follows the auto-exposure, focus and
 * white balance states.
 */
package e0;

public final class z_2 implements a0.i1_2 {
}
