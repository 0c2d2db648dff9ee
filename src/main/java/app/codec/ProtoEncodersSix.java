/*
 * Registers six ProtoTag bindings with BindingRegistry during class initialization. They cover
 * field tags 1 through 6 in ascending order, and each is paired with NumberEncoding.DEFAULT.
 * INSTANCE is the single shared BiConsumer.
 */
package app.codec;

import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;

public final class ProtoEncodersSix implements BiConsumer {

    /**
     * Created first during class initialization, so it already exists when the six register calls
     * run.
     */
    public static final ProtoEncodersSix INSTANCE = new ProtoEncodersSix();

    static {
        Class cls = ProtoTag.class;
        NumberEncoding valEnum = NumberEncoding.DEFAULT;
        // Each call passes a map built from ProtoTag.class and a ProtobufTag. Only the tag number
        // changes between calls, so no two registrations here are equal.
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
        Class cls5 = ProtoTag.class;
        NumberEncoding valEnum5 = NumberEncoding.DEFAULT;
        BindingRegistry.register(Helpers.mapOf(cls5, new ProtobufTag(5, valEnum5)));
        Class cls6 = ProtoTag.class;
        NumberEncoding valEnum6 = NumberEncoding.DEFAULT;
        BindingRegistry.register(Helpers.mapOf(cls6, new ProtobufTag(6, valEnum6)));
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
