/*
 * The capture template compat of a camera: the type only; the use case graph factory keeps it.
 */
package camerax.compat;

public final class CaptureTemplateCompat {
}
