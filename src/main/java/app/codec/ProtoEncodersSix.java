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
        // Each call passes a map built from ProtoTag.class and a ProtobufTag. Only the tag number
        // changes between calls, so no two registrations here are equal.
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(1, NumberEncoding.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(2, NumberEncoding.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(3, NumberEncoding.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(4, NumberEncoding.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(5, NumberEncoding.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(6, NumberEncoding.DEFAULT)));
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
