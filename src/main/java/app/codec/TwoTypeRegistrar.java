/*
 * Registers two type rules for TypeMarker with BindingRegistry while the class is initialized, and
 * exposes one shared INSTANCE.
 */
package app.codec;

import registry.BindingRegistry;
import encoding.BiConsumer;
import encoding.Emitter;

public final class TwoTypeRegistrar implements BiConsumer {
    public static final TwoTypeRegistrar INSTANCE = new TwoTypeRegistrar();

    @Override
    public final void accept(Object value, Object context) {
        Emitter emitter = (Emitter) context;
        if (value != null) {
            throw new ClassCastException();
        }
        throw null;
    }

    static {
        // Each call registers its own single-entry map, with rules 1 and 2 in the DEFAULT scope.
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));
    }
}
