/*
 * A tag for a record entry: its value codec, its presence and its encoding.
 */
package tags;

import entries.Encoding;
import entries.Presence;
import entries.TypedCodec;

public final class Tags {
    public final TypedCodec codec;
    public final Presence presence;
    public final Encoding encoding;

    private Tags(TypedCodec codec, Presence presence, Encoding encoding) {
        this.codec = codec;
        this.presence = presence;
        this.encoding = encoding;
    }

    public static Tags of(TypedCodec codec, Presence presence, Encoding encoding) {
        return new Tags(codec, presence, encoding);
    }
}
