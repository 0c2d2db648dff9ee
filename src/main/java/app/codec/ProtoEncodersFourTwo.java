/*
 * Registers four ProtoTag bindings with BindingRegistry, one per field tag 1, 2, 3 and 4, all
 * using NumberEncoding.DEFAULT. The registrations run once, during class initialization. INSTANCE
 * is the one shared BiConsumer.
 */
package app.codec;

import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;

public final class ProtoEncodersFourTwo implements BiConsumer {

    /**
     * Assigned before the static block runs, because static initializers execute in the order they
     * appear.
     */
    public static final ProtoEncodersFourTwo INSTANCE = new ProtoEncodersFourTwo();

    static {
        // Each call builds a fresh ProtobufTag, and only the tag number differs between calls.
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
