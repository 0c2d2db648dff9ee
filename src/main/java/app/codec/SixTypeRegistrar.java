/*
 * Registers six type rules for TypeMarker with BindingRegistry, once, while the class is
 * initialized, and exposes one shared INSTANCE as a BiConsumer.
 */
package app.codec;

import registry.BindingRegistry;
import encoding.BiConsumer;
import encoding.Emitter;

public final class SixTypeRegistrar implements BiConsumer {
    public static final SixTypeRegistrar INSTANCE = new SixTypeRegistrar();

    @Override
    public final void accept(Object value, Object context) {
        // The context cast runs first, so a context that is not an Emitter fails here whatever the
        // value is.
        Emitter emitter = (Emitter) context;
        if (value != null) {
            throw new ClassCastException();
        }
        throw null;
    }

    static {
        // Each call registers its own single-entry map from TypeMarker.class to one TypeRule,
        // numbered 1 to 6 in the DEFAULT scope.
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(4, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(5, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(6, TypeScope.DEFAULT)));
    }
}
