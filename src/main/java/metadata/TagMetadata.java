/*
 * The frames decoded from one ID3 tag, in tag order: a text frame's value is its text, any other
 * frame's its bytes.
 */
package metadata;

import java.util.List;

public final class TagMetadata {
    public final List<Frame> frames;

    public TagMetadata(List<Frame> frames) {
        this.frames = frames;
    }

    public static final class Frame {
        public final String id;
        public final Object value;

        public Frame(String id, Object value) {
            this.id = id;
            this.value = value;
        }
    }
}
