/*
 * Fills one container's part of a codec table (ValueFactory kind 17): built with the container's
 * number, its map and the kind 12, n puts the audio types given under each video type given.
 */
package a0;

import java.util.List;
import java.util.Map;

public final class n_2 {
    private final Map<Object, Object> videoTypes;

    public n_2(int container, Map<Object, Object> videoTypes, int kind) {
        this.videoTypes = videoTypes;
    }

    public void n(List<?> mimeTypes, Object audioTypes) {
        for (Object mimeType : mimeTypes) {
            videoTypes.put(mimeType, audioTypes);
        }
    }
}
