/*
 * The 3A listener of a camera graph: a request listener that follows the auto-exposure, focus and
 * white balance states.
 */
package camera.graph;

public final class Listener3A implements RequestListener {
}
