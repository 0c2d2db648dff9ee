/*
 * An ObjectEncoder for a two-field message with tags 1 and 2. Its encode method has no normal exit:
 * non-null values throw ClassCastException.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class TwoEntryCodec implements ObjectEncoder {
    public static final TwoEntryCodec INSTANCE = new TwoEntryCodec();

    // Builds the field properties for tags 1 and 2; the results are not kept.
    static {
        BindingRegistry.register(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(1, NumberEncoding.DEFAULT)));
        BindingRegistry.register(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(2, NumberEncoding.DEFAULT)));
    }

    // Only a null value gets past the type check; it then fails with a NullPointerException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // A non-null context that is not an ObjectEncoderContext fails this cast first, with
            // ClassCastException.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
