/*
 * A camera surface's format: PRIV (private, for preview and recording) or YUV.
 */
package camerax.surface;

public enum SurfaceType {
    PRIV,
    YUV
}
