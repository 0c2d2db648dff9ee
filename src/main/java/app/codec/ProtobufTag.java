/*
 * Implements the ProtoTag annotation interface as a runtime value, pairing a field tag number with
 * a NumberEncoding. The ProtoEncoders classes build these to register tags 1 and upward with
 * BindingRegistry.
 */
package app.codec;

public class ProtobufTag implements ProtoTag {

    public final int tag;

    public final NumberEncoding intEncoding;

    public ProtobufTag(int tag, NumberEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final Class annotationType() {
        // Reports ProtoTag as its annotation type, so these instances behave as that annotation.
        return ProtoTag.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtoTag)) {
            return false;
        }
        ProtobufTag protobufTag = (ProtobufTag) obj;
        // Two instances are equal only when both the tag number and the encoding match.
        return this.tag == protobufTag.tag && this.intEncoding.equals(protobufTag.intEncoding);
    }

    @Override
    public final int hashCode() {
        // Combines both fields, so instances that are equal always produce the same hash code.
        int encodingHash = this.intEncoding.hashCode() ^ 0x79ad669e;
        return (this.tag ^ 0xde0d66) + encodingHash;
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
