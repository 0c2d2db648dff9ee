/*
 * Encodes a FloatValues box through an ObjectEncoderContext as five named fields, xMin, yMin, xMax,
 * yMax and confidenceScore, on proto tags 1 to 5. Each field descriptor is a FieldDescriptor built
 * once at class init from its name and its registered tag map, and encode writes the fields in
 * tag order.
 */
package app.codec;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;

import registry.BindingRegistry;

public final class BoundingBoxCodec implements ObjectEncoder {
    public static final BoundingBoxCodec INSTANCE = new BoundingBoxCodec();
    public static final FieldDescriptor xMinCodec;
    public static final FieldDescriptor yMinCodec;
    public static final FieldDescriptor xMaxCodec;
    public static final FieldDescriptor yMaxCodec;
    public static final FieldDescriptor confidenceScoreCodec;

    static {
        xMinCodec = new FieldDescriptor("xMin",
                BindingRegistry.register(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(1, NumberEncoding.DEFAULT))));
        yMinCodec = new FieldDescriptor("yMin",
                BindingRegistry.register(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(2, NumberEncoding.DEFAULT))));
        xMaxCodec = new FieldDescriptor("xMax",
                BindingRegistry.register(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(3, NumberEncoding.DEFAULT))));
        yMaxCodec = new FieldDescriptor("yMax",
                BindingRegistry.register(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(4, NumberEncoding.DEFAULT))));
        confidenceScoreCodec = new FieldDescriptor("confidenceScore",
                BindingRegistry.register(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(5, NumberEncoding.DEFAULT))));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not FloatValues throws ClassCastException before any write. A null value
        // passes the cast and fails with NullPointerException on reading xMin.
        FloatValues box = (FloatValues) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // An IOException from any add call skips the remaining fields.
        encoderContext.add(xMinCodec, box.first);
        encoderContext.add(yMinCodec, box.second);
        encoderContext.add(xMaxCodec, box.third);
        encoderContext.add(yMaxCodec, box.fourth);
        encoderContext.add(confidenceScoreCodec, box.fifth);
    }
}
