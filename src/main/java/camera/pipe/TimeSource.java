/*
 * The camera graph's time source, as the camera pipe component provides it: the type only; the
 * controller keeps it.
 */
package camera.pipe;

public final class TimeSource {
}
