/*
 * A decoder found for a MIME type: capabilities is its capabilities for that type.
 */
package media.codec;

import android.media.MediaCodecInfo;

public final class DecoderInfo {
    public final MediaCodecInfo.CodecCapabilities capabilities;

    public DecoderInfo(MediaCodecInfo.CodecCapabilities capabilities) {
        this.capabilities = capabilities;
    }
}
