/*
 * At class initialization, after INSTANCE is created, registers two separate single-entry maps
 * with BindingRegistry, binding TypeMarker.class to TypeRule indices 1 and 2 in the default scope.
 */
package app.codec;

import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;

public final class DefaultCodecRegistrar implements BiConsumer {
    public static final DefaultCodecRegistrar INSTANCE = new DefaultCodecRegistrar();

    static {
        // Each index gets its own map and register call, and index 1 is registered first.
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));
    }

    @Override // encoding.BiConsumer
    public final void accept(Object value, Object output) {
        if (value == null) {
            Emitter emitter = (Emitter) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
