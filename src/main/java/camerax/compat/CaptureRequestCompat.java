/*
 * The request compat of a camera.
 */
package camerax.compat;

public final class CaptureRequestCompat {
}
