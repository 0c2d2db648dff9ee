/*
 * Registers two ProtoTag bindings with BindingRegistry when the class is initialized: tag 1 and
 * tag 2, both using NumberEncoding.DEFAULT. INSTANCE is the shared BiConsumer.
 */
package app.codec;

import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;

public final class ProtoEncodersTwo implements BiConsumer {

    /**
     * Static initializers run in textual order, so this singleton is assigned before the two
     * registrations.
     */
    public static final ProtoEncodersTwo INSTANCE = new ProtoEncodersTwo();

    static {
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(1, NumberEncoding.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(2, NumberEncoding.DEFAULT)));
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
