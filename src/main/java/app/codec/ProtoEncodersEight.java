/*
 * Registers seven ProtoTag bindings with BindingRegistry during class initialization. They cover
 * field tags 1 through 7 in ascending order, each paired with NumberEncoding.DEFAULT. The
 * registrations run once, when the class first loads. INSTANCE is the one shared BiConsumer.
 */
package app.codec;

import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;

public final class ProtoEncodersEight implements BiConsumer {

    /**
     * Created before the seven register calls, since static initializers run in the order they
     * appear.
     */
    public static final ProtoEncodersEight INSTANCE = new ProtoEncodersEight();

    static {
        Class cls = ProtoTag.class;
        NumberEncoding valEnum = NumberEncoding.DEFAULT;
        // Each call passes a map built from ProtoTag.class and a new ProtobufTag. Only the tag
        // number differs between the seven calls, so none of these registrations are equal to each
        // other.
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
        Class cls7 = ProtoTag.class;
        NumberEncoding valEnum7 = NumberEncoding.DEFAULT;
        BindingRegistry.register(Helpers.mapOf(cls7, new ProtobufTag(7, valEnum7)));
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
