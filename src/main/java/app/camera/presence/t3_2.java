/*
 * The camera graph's device closer, as the camera pipe component provides it: the type only; the
 * controller keeps it.
 */
package app.camera.presence;

public final class t3_2 {
}
