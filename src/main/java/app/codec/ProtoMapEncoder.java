/*
 * Holds one shared encoder whose encode method accepts no value: a null value leads to throw null,
 * which raises NullPointerException, and any other value raises ClassCastException. The static
 * initializer builds tag-property maps for field numbers 1 and 2 and passes each to
 * FieldMaps.seal.
 */
package app.codec;

import app.util.FieldMaps;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class ProtoMapEncoder implements ObjectEncoder {
    public static final ProtoMapEncoder INSTANCE;

    static {
        INSTANCE = new ProtoMapEncoder();
        FieldMaps.seal(Helpers.mapOf(ProtoTag.class, new ProtobufTag(1, NumberEncoding.DEFAULT)));
        FieldMaps.seal(Helpers.mapOf(ProtoTag.class, new ProtobufTag(2, NumberEncoding.DEFAULT)));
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
