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
        // Each call passes a map built from ProtoTag.class and a new ProtobufTag. Only the tag
        // number differs between the seven calls, so none of these registrations are equal to each
        // other.
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(1, NumberEncoding.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(2, NumberEncoding.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(3, NumberEncoding.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(4, NumberEncoding.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(5, NumberEncoding.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(6, NumberEncoding.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(7, NumberEncoding.DEFAULT)));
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
