/*
 * Registers four type rules for TypeMarker with BindingRegistry, once, while the class is
 * initialized, and exposes one shared INSTANCE as a BiConsumer.
 */
package app.codec;

import registry.BindingRegistry;
import encoding.BiConsumer;
import encoding.Emitter;

public final class FourTypeRegistrar implements BiConsumer {
    public static final FourTypeRegistrar INSTANCE = new FourTypeRegistrar();

    @Override
    public final void accept(Object value, Object context) {
        Emitter emitter = (Emitter) context;
        if (value != null) {
            throw new ClassCastException();
        }
        throw null;
    }

    static {
        // Each call registers its own single-entry map for TypeMarker.class, with rules numbered 1
        // to 4 in the DEFAULT scope.
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(4, TypeScope.DEFAULT)));
    }
}
