/*
 * Decodes an ID3v2 tag (versions 2.2 to 2.4) into its frames, keeping those the filter chooses
 * (all of them without a filter). Text frames (IDs starting with T) become strings in their
 * declared encoding; the others keep their bytes.
 */
package tags;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import metadata.TagMetadata;
import support.ByteReader;

public final class TagDecoder {
    private static final Charset[] ENCODINGS = {
        StandardCharsets.ISO_8859_1, StandardCharsets.UTF_16, StandardCharsets.UTF_16BE, StandardCharsets.UTF_8
    };

    private final FrameFilter filter;

    public TagDecoder(FrameFilter filter) {
        this.filter = filter;
    }

    public TagMetadata decode(int size, byte[] data) {
        ByteReader reader = new ByteReader(0);
        reader.data = data;
        reader.setLimit(size);
        int version = data[3];
        List<TagMetadata.Frame> frames = new ArrayList<>();
        reader.setPosition(6);
        int end = Math.min(size, 10 + reader.readSynchsafeInt());
        // An extended header (flag 0x40, versions 3 and 4) is skipped; version 4 counts its own
        // size field, version 3 does not.
        if (version >= 3 && (data[5] & 0x40) != 0) {
            int extendedSize = version == 4 ? reader.readSynchsafeInt() - 4 : reader.readInt();
            reader.skipBytes(extendedSize);
        }
        int idLength = version == 2 ? 3 : 4;
        int headerLength = version == 2 ? 6 : 10;
        while (end - reader.position >= headerLength && data[reader.position] != 0) {
            String id = new String(data, reader.position, idLength, StandardCharsets.ISO_8859_1);
            reader.skipBytes(idLength);
            int frameSize;
            if (version == 2) {
                frameSize = reader.readUnsignedInt24();
            } else {
                frameSize = version == 4 ? reader.readSynchsafeInt() : reader.readInt();
                reader.skipBytes(2);
            }
            if (frameSize < 0 || frameSize > end - reader.position) {
                break;
            }
            byte[] body = Arrays.copyOfRange(data, reader.position, reader.position + frameSize);
            reader.skipBytes(frameSize);
            if (filter != null && !filter.evaluate(version, id)) {
                continue;
            }
            Object value = body;
            if (id.charAt(0) == 'T' && body.length > 0 && body[0] >= 0 && body[0] < ENCODINGS.length) {
                value = new String(body, 1, body.length - 1, ENCODINGS[body[0]]).replaceAll("\u0000+$", "");
            }
            frames.add(new TagMetadata.Frame(id, value));
        }
        return new TagMetadata(frames);
    }
}
