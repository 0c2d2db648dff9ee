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
        Class cls = ProtoTag.class;
        NumberEncoding valEnum = NumberEncoding.DEFAULT;
        BindingRegistry.register(Helpers.mapOf(cls, new ProtobufTag(1, valEnum)));
        Class cls2 = ProtoTag.class;
        NumberEncoding valEnum2 = NumberEncoding.DEFAULT;
        BindingRegistry.register(Helpers.mapOf(cls2, new ProtobufTag(2, valEnum2)));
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
