/*
 * The MIME types the codec tables name beside the ones they spell out, and the audio types each
 * container takes with its video: h MP4's (ValueFactory kind 18), i WebM's (kind 19), each built
 * once when first read. a() builds the table of the Dolby Vision ranges anew on each call.
 */
package media.codec;

import android.media.MediaFormat;

import app.factory.ValueFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ContainerCodecs {
    public static final String a = MediaFormat.MIMETYPE_VIDEO_HEVC;
    public static final String b = MediaFormat.MIMETYPE_VIDEO_VP9;
    public static final String c = MediaFormat.MIMETYPE_AUDIO_OPUS;
    public static final String d = MediaFormat.MIMETYPE_VIDEO_VP9;
    public static final String e = MediaFormat.MIMETYPE_VIDEO_AV1;
    public static final String f = MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION;
    public static final Lazy<Object> h = LazyKt.lazy(new ValueFactory(18));
    public static final Lazy<Object> i = LazyKt.lazy(new ValueFactory(19));

    public static CodecTable a() {
        Map<Object, Object> mp4 = new LinkedHashMap<>();
        mp4.put(f, h.getValue());
        Map<Integer, Map<Object, Object>> containers = new LinkedHashMap<>();
        containers.put(0, mp4);
        return new CodecTable(containers);
    }
}
