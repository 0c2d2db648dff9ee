/*
 * Registers one ProtoTag binding, tag 1 with NumberEncoding.DEFAULT, with BindingRegistry during
 * class initialization. INSTANCE is the shared BiConsumer.
 */
package app.codec;

import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;

public final class ProtoEncodersOne implements BiConsumer {

    /**
     * Assigned before the registration, because static initializers run in textual order.
     */
    public static final ProtoEncodersOne INSTANCE = new ProtoEncodersOne();

    static {
        Class cls = ProtoTag.class;
        NumberEncoding valEnum = NumberEncoding.DEFAULT;
        BindingRegistry.register(Helpers.mapOf(cls, new ProtobufTag(1, valEnum)));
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
