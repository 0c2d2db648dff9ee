/*
 * A six-tag ObjectEncoder matching the other six-field codec line for line: tags 1 to 6 use
 * default encoding and are discarded at class init, and a has no normal return.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class SixEntryTorchCodec implements ObjectEncoder {
    /**
     * Shared stateless instance, created when the class is first initialized.
     */
    public static final SixEntryTorchCodec INSTANCE = new SixEntryTorchCodec();

    // Builds the field properties for tags 1 to 6; the results are not kept.
    static {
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
            // A context of the wrong type fails this cast with ClassCastException before the null
            // throw.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
