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
        Class cls = ProtoTag.class;
        NumberEncoding valEnum = NumberEncoding.DEFAULT;
        // Each call builds a fresh ProtobufTag, and only the tag number differs between calls.
        BindingRegistry.register(Helpers.mapOf(cls, new ProtobufTag(1, valEnum)));
        Class cls2 = ProtoTag.class;
        NumberEncoding valEnum2 = NumberEncoding.DEFAULT;
        BindingRegistry.register(Helpers.mapOf(cls2, new ProtobufTag(2, valEnum2)));
        Class cls3 = ProtoTag.class;
        NumberEncoding valEnum3 = NumberEncoding.DEFAULT;
        BindingRegistry.register(Helpers.mapOf(cls3, new ProtobufTag(3, valEnum3)));
        Class cls4 = ProtoTag.class;
        NumberEncoding valEnum4 = NumberEncoding.DEFAULT;
        BindingRegistry.register(Helpers.mapOf(cls4, new ProtobufTag(4, valEnum4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            Emitter emitter = (Emitter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
