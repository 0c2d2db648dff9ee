/*
 * Encodes a FloatValues box through an sb.e context as five named fields, xMin, yMin, xMax, yMax
 * and confidenceScore, on proto tags 1 to 5. Each field descriptor is an sb.c_2 built once at
 * class init from its name and a FieldEncodings rule set, and a writes the fields in tag order.
 */
package app.codec;

import java.io.IOException;

import v7.FieldEncodings;

public final class BoundingBoxCodec implements sb.d_2 {
    public static final BoundingBoxCodec INSTANCE = new BoundingBoxCodec();
    public static final sb.c_2 xMinCodec;
    public static final sb.c_2 yMinCodec;
    public static final sb.c_2 xMaxCodec;
    public static final sb.c_2 yMaxCodec;
    public static final sb.c_2 confidenceScoreCodec;

    static {
        xMinCodec = new sb.c_2("xMin",
                FieldEncodings.fromRules(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(1, NumberEncoding.DEFAULT))));
        yMinCodec = new sb.c_2("yMin",
                FieldEncodings.fromRules(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(2, NumberEncoding.DEFAULT))));
        xMaxCodec = new sb.c_2("xMax",
                FieldEncodings.fromRules(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(3, NumberEncoding.DEFAULT))));
        yMaxCodec = new sb.c_2("yMax",
                FieldEncodings.fromRules(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(4, NumberEncoding.DEFAULT))));
        confidenceScoreCodec = new sb.c_2("confidenceScore",
                FieldEncodings.fromRules(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(5, NumberEncoding.DEFAULT))));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        // A value that is not FloatValues throws ClassCastException before any write. A null value
        // passes the cast and fails with NullPointerException on reading xMin.
        FloatValues box = (FloatValues) value;
        sb.e encoderContext = (sb.e) context;
        // An IOException from any b call skips the remaining fields.
        encoderContext.b(xMinCodec, box.first);
        encoderContext.b(yMinCodec, box.second);
        encoderContext.b(xMaxCodec, box.third);
        encoderContext.b(yMaxCodec, box.fourth);
        encoderContext.b(confidenceScoreCodec, box.fifth);
    }
}
