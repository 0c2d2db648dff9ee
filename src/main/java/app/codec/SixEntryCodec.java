/*
 * An ObjectEncoder declared for six fields with tags 1 to 6. Its static block prepares the tag
 * properties once, and its encode method throws on every input.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class SixEntryCodec implements ObjectEncoder {
    public static final SixEntryCodec INSTANCE = new SixEntryCodec();

    // Builds the field properties for tags 1 to 6; the results are not kept.
    static {
        // Any failure here surfaces as ExceptionInInitializerError on the first use of the class.
        BindingRegistry.register(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(1, NumberEncoding.DEFAULT)));
        BindingRegistry.register(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(2, NumberEncoding.DEFAULT)));
        BindingRegistry.register(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(3, NumberEncoding.DEFAULT)));
        BindingRegistry.register(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(4, NumberEncoding.DEFAULT)));
        BindingRegistry.register(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(5, NumberEncoding.DEFAULT)));
        BindingRegistry.register(CollectionsJVM.mapOf(ProtoTag.class, new ProtoTagImpl(6, NumberEncoding.DEFAULT)));
    }

    // Only a null value gets past the type check; it then fails with a NullPointerException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        // Every non-null value lands here, so no input is ever encoded.
        throw new ClassCastException();
    }
}
