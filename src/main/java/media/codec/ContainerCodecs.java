/*
 * The audio types each container of the codec tables takes with its video: mp4AudioTypes MP4's
 * (ValueFactory kind 18), webmAudioTypes WebM's (kind 19), each built once when first read.
 * dolbyVisionTable() builds the table of the Dolby Vision ranges anew on each call.
 */
package media.codec;

import android.media.MediaFormat;

import app.factory.ValueFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ContainerCodecs {
    public static final Lazy<Object> mp4AudioTypes = LazyKt.lazy(new ValueFactory(18));
    public static final Lazy<Object> webmAudioTypes = LazyKt.lazy(new ValueFactory(19));

    public static CodecTable dolbyVisionTable() {
        Map<Object, Object> mp4 = new LinkedHashMap<>();
        mp4.put(MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION, mp4AudioTypes.getValue());
        Map<Integer, Map<Object, Object>> containers = new LinkedHashMap<>();
        containers.put(0, mp4);
        return new CodecTable(containers);
    }
}
