/*
 * A decoder found for a MIME type: d is its capabilities for that type.
 */
package media.codec;

import android.media.MediaCodecInfo;

public final class DecoderInfo {
    public final MediaCodecInfo.CodecCapabilities d;

    public DecoderInfo(MediaCodecInfo.CodecCapabilities d) {
        this.d = d;
    }
}
