/*
 * Decoder queries on the platform's codec list: e gives the decoders of a MIME type, in list
 * order, those that must be secure or tunnelled only when asked; c gives the MIME type a format
 * can also be decoded as (a Dolby Vision stream's HEVC base layer), or null.
 */
package r3;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

public abstract class u_2 {
    public static List e(String mimeType, boolean secure, boolean tunneling) throws s_2 {
        ArrayList<n_2> decoders = new ArrayList<>();
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (!type.equalsIgnoreCase(mimeType)) {
                        continue;
                    }
                    MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                    if ((!secure || capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback))
                            && (!tunneling || capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback))) {
                        decoders.add(new n_2(capabilities));
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new s_2(e);
        }
        return decoders;
    }

    public static String c(b3.p_2 format) {
        return "video/dolby-vision".equals(format.n) ? "video/hevc" : null;
    }
}
