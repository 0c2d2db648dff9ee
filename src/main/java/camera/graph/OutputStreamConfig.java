/*
 * An output of a stream: its size, its image format and its dynamic range profile.
 */
package camera.graph;

import android.util.Size;

public final class OutputStreamConfig {
    public final Size size;
    public final int format;
    public final long dynamicRangeProfile;

    public OutputStreamConfig(Size size, int format, long dynamicRangeProfile) {
        this.size = size;
        this.format = format;
        this.dynamicRangeProfile = dynamicRangeProfile;
    }
}
