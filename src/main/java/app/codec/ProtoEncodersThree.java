/*
 * Registers three ProtoTag bindings with BindingRegistry when the class is first initialized, one
 * each for field tags 1, 2 and 3, all using NumberEncoding.DEFAULT. INSTANCE is the shared
 * BiConsumer that callers receive.
 */
package app.codec;

import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;

public final class ProtoEncodersThree implements BiConsumer {

    /**
     * Java runs static initializers in textual order, so this field is assigned before the
     * registrations below run.
     */
    public static final ProtoEncodersThree INSTANCE = new ProtoEncodersThree();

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
