/*
 * Runs once at class initialization, after INSTANCE is set: five single-entry maps, binding
 * TypeMarker.class to TypeRule indices 1 through 5 in the default scope, are each passed to
 * BindingRegistry.register. The registrations happen in index order.
 */
package app.codec;

import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;

public final class DefaultFormatRegistrar implements BiConsumer {
    public static final DefaultFormatRegistrar INSTANCE = new DefaultFormatRegistrar();

    static {
        // Every index builds its own map from Helpers.mapOf, so no register call receives
        // another's binding; adding a binding means one more map and register pair.
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(4, TypeScope.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(5, TypeScope.DEFAULT)));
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
