/*
 * Fills one container's part of a codec table (ValueFactory kind 17): built with the container's
 * number, its map and the kind 12, put puts the audio types given under each video type given.
 */
package media.codec;

import java.util.List;
import java.util.Map;

public final class CodecTableFiller {
    private final Map<Object, Object> videoTypes;

    public CodecTableFiller(int container, Map<Object, Object> videoTypes, int kind) {
        this.videoTypes = videoTypes;
    }

    public void put(List<?> mimeTypes, Object audioTypes) {
        for (Object mimeType : mimeTypes) {
            videoTypes.put(mimeType, audioTypes);
        }
    }
}
