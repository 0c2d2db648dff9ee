/*
 * Registers three ProtoTag bindings with BindingRegistry, for tags 1, 2 and 3 in ascending order,
 * all with NumberEncoding.DEFAULT. The registrations run once, during class initialization.
 * INSTANCE is the shared BiConsumer.
 */
package app.codec;

import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;

public final class ProtoEncodersThreeThree implements BiConsumer {

    /**
     * Assigned before the registrations, because static initializers execute in textual order.
     */
    public static final ProtoEncodersThreeThree INSTANCE = new ProtoEncodersThreeThree();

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
