/*
 * At class initialization, after INSTANCE is created, registers two separate single-entry maps
 * with BindingRegistry, binding TypeMarker.class to TypeRule indices 1 and 2 in the default scope.
 */
package app.codec;

import java.util.HashMap;

import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;

public final class DefaultCodecRegistrar implements BiConsumer {
    public static final DefaultCodecRegistrar INSTANCE = new DefaultCodecRegistrar();

    static {
        // Each index gets its own map and register call, and index 1 is registered first.
        HashMap singleBinding = Helpers.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT));
        BindingRegistry.register(singleBinding);
        HashMap jobBinding = Helpers.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT));
        BindingRegistry.register(jobBinding);
    }

    @Override // encoding.BiConsumer
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            Emitter emitter = (Emitter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
