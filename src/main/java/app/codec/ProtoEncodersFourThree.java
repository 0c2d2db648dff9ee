/*
 * Registers four ProtoTag bindings with BindingRegistry during class initialization. They cover
 * field tags 1 to 4 in ascending order, each with NumberEncoding.DEFAULT. INSTANCE is the shared
 * BiConsumer given to callers.
 */
package app.codec;

import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;

public final class ProtoEncodersFourThree implements BiConsumer {

    /**
     * Assigned before the static block, since Java runs static initializers in textual order.
     */
    public static final ProtoEncodersFourThree INSTANCE = new ProtoEncodersFourThree();

    static {
        // Each call pairs ProtoTag.class with a new ProtobufTag; only the tag number changes.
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
