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
        Class cls = ProtoTag.class;
        NumberEncoding valEnum = NumberEncoding.DEFAULT;
        // Each call pairs ProtoTag.class with a new ProtobufTag.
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
