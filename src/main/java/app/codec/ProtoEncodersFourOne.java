/*
 * Registers four ProtoTag bindings with BindingRegistry once, when the class is initialized. They
 * cover field tags 1 to 4 in ascending order, each with NumberEncoding.DEFAULT. INSTANCE is the
 * shared BiConsumer exposed to callers.
 */
package app.codec;

import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;

public final class ProtoEncodersFourOne implements BiConsumer {

    /**
     * Static initializers run in textual order, so this singleton is assigned before the four
     * registrations.
     */
    public static final ProtoEncodersFourOne INSTANCE = new ProtoEncodersFourOne();

    static {
        // Each call pairs ProtoTag.class with a new ProtobufTag.
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(1, NumberEncoding.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(2, NumberEncoding.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(3, NumberEncoding.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(4, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void accept(Object value, Object output) {
        if (value == null) {
            Emitter emitter = (Emitter) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
