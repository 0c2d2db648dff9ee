/*
 * A decoder found for a MIME type: d is its capabilities for that type.
 */
package r3;

import android.media.MediaCodecInfo;

public final class n_2 {
    public final MediaCodecInfo.CodecCapabilities d;

    public n_2(MediaCodecInfo.CodecCapabilities d) {
        this.d = d;
    }
}
