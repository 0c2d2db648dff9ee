/*
 * The orientation entry of a recording: its rotation in degrees.
 */
package media.muxer;

public final class OrientationData {
    public final int degrees;

    public OrientationData(int degrees) {
        this.degrees = degrees;
    }
}
