/*
 * The orientation entry of a recording: a its rotation in degrees.
 */
package media.muxer;

public final class OrientationData {
    public final int a;

    public OrientationData(int a) {
        this.a = a;
    }
}
