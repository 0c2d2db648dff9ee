/*
 * Registers a single ProtoTag binding, tag 1 with NumberEncoding.DEFAULT, with BindingRegistry
 * when the class is initialized. INSTANCE is the shared BiConsumer.
 */
package app.codec;

import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;

public final class ProtoEncodersOneTwo implements BiConsumer {

    /**
     * Assigned before the registration, since static initializers run in textual order.
     */
    public static final ProtoEncodersOneTwo INSTANCE = new ProtoEncodersOneTwo();

    static {
        BindingRegistry.register(Helpers.mapOf(ProtoTag.class, new ProtobufTag(1, NumberEncoding.DEFAULT)));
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
