/*
 * Has the shape of a four-tag ObjectEncoder. Class init builds tag properties 1 to 4 and discards
 * them, and a has no path that returns normally.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class ExposureModeCodec implements ObjectEncoder {
    public static final ExposureModeCodec INSTANCE = new ExposureModeCodec();

    // Builds the field properties for tags 1 to 4; the results are not kept.
    static {
        BindingRegistry.register(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(1, NumberEncoding.DEFAULT)));
        BindingRegistry.register(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(2, NumberEncoding.DEFAULT)));
        BindingRegistry.register(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(3, NumberEncoding.DEFAULT)));
        BindingRegistry.register(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(4, NumberEncoding.DEFAULT)));
    }

    // Only a null value gets past the type check; it then fails with a NullPointerException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        // Reached for every non-null value, whatever its type, and nothing is written to the
        // context first.
        throw new ClassCastException();
    }
}
