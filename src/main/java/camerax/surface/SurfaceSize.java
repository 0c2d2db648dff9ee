/*
 * The stream sizes a camera surface combination names, from the smallest up, 4:3 and 16:9 apart.
 */
package camerax.surface;

public enum SurfaceSize {
    X_VGA,
    S720P_16_9,
    S1080P_4_3,
    S1080P_16_9,
    S1440P_16_9,
    UHD,
    MAXIMUM_4_3,
    MAXIMUM_16_9
}
