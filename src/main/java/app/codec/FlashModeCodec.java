/*
 * Serves as an ObjectEncoder for a four-field message with proto tags 1 to 4. Its encode method
 * writes nothing and always throws, so every call through INSTANCE fails.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class FlashModeCodec implements ObjectEncoder {
    public static final FlashModeCodec INSTANCE = new FlashModeCodec();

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
            // The cast runs before the throw, so a non-null context that is not an ObjectEncoderContext yields
            // ClassCastException instead.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
