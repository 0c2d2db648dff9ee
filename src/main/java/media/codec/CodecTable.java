/*
 * One dynamic range's codec table: for each container, numbered as MediaMuxer numbers its output
 * formats (0 MP4, 1 WebM), the video MIME types it carries, each with the audio MIME types it may
 * be paired with.
 */
package media.codec;

import java.util.Map;

public final class CodecTable {
    public final Map<Integer, Map<Object, Object>> containers;

    public CodecTable(Map<Integer, Map<Object, Object>> containers) {
        this.containers = containers;
    }
}
