/*
 * A camera surface's format: PRIV (private, for preview and recording) or YUV.
 */
package n0;

public enum r2_2 {
    PRIV,
    YUV
}
