/*
 * Another name of ProtobufTag, as the entry codecs build it.
 */
package app.codec;

public final class ProtoTagImpl extends ProtobufTag {
    public ProtoTagImpl(int tag, NumberEncoding encoding) {
        super(tag, encoding);
    }
}
