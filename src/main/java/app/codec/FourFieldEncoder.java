/*
 * Holds one shared encoder whose encode method accepts no value: null leads to throw null, which raises
 * NullPointerException, and anything else raises ClassCastException. Its static initializer builds
 * tag-property maps for field numbers 1 through 4 and passes each to FieldMaps.seal.
 */
package app.codec;

import app.util.FieldMaps;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class FourFieldEncoder implements ObjectEncoder {
    public static final FourFieldEncoder INSTANCE;

    static {
        INSTANCE = new FourFieldEncoder();
        FieldMaps.seal(Helpers.mapOf(ProtoTag.class, new ProtobufTag(1, NumberEncoding.DEFAULT)));
        FieldMaps.seal(Helpers.mapOf(ProtoTag.class, new ProtobufTag(2, NumberEncoding.DEFAULT)));
        FieldMaps.seal(Helpers.mapOf(ProtoTag.class, new ProtobufTag(3, NumberEncoding.DEFAULT)));
        FieldMaps.seal(Helpers.mapOf(ProtoTag.class, new ProtobufTag(4, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if(value == null) {
            // Only null reaches this point; any other value is rejected below.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
