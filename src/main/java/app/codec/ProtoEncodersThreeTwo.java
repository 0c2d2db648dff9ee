/*
 * Registers three ProtoTag bindings with BindingRegistry when the class is initialized: tags 1, 2
 * and 3, each using NumberEncoding.DEFAULT. INSTANCE is the single shared BiConsumer.
 */
package app.codec;

import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;

public final class ProtoEncodersThreeTwo implements BiConsumer {

    /**
     * Static initializers run in the order written, so this singleton exists before the three
     * registrations run.
     */
    public static final ProtoEncodersThreeTwo INSTANCE = new ProtoEncodersThreeTwo();

    static {
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(1, NumberEncoding.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(2, NumberEncoding.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(3, NumberEncoding.DEFAULT)));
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
