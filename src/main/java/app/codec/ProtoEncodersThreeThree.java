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
        Class cls = ProtoTag.class;
        NumberEncoding valEnum = NumberEncoding.DEFAULT;
        BindingRegistry.register(Helpers.mapOf(cls, new ProtobufTag(1, valEnum)));
        Class cls2 = ProtoTag.class;
        NumberEncoding valEnum2 = NumberEncoding.DEFAULT;
        BindingRegistry.register(Helpers.mapOf(cls2, new ProtobufTag(2, valEnum2)));
        Class cls3 = ProtoTag.class;
        NumberEncoding valEnum3 = NumberEncoding.DEFAULT;
        BindingRegistry.register(Helpers.mapOf(cls3, new ProtobufTag(3, valEnum3)));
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
