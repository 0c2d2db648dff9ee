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
