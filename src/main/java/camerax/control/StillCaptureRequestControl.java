/*
 * The still capture request control, whose requests wait on deferred results.
 */
package camerax.control;

public final class StillCaptureRequestControl {
}
