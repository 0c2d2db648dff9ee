/*
 * When the class initializes, and after INSTANCE has been created since static initializers run in
 * textual order, three single-entry maps are registered with BindingRegistry. They bind
 * TypeMarker.class to TypeRule 1, 2 and 3 in the default scope.
 */
package app.codec;

import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;

public final class DefaultLoaderRegistrar implements BiConsumer {
    public static final DefaultLoaderRegistrar INSTANCE = new DefaultLoaderRegistrar();

    static {
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));
        // Index 3 is registered last, after indices 1 and 2.
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT)));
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
