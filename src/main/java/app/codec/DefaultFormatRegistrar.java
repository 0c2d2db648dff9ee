/*
 * Runs once at class initialization, after INSTANCE is set: five single-entry maps, binding
 * TypeMarker.class to TypeRule indices 1 through 5 in the default scope, are each passed to
 * BindingRegistry.register. The registrations happen in index order.
 */
package app.codec;

import java.util.HashMap;

import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;

public final class DefaultFormatRegistrar implements BiConsumer {
    public static final DefaultFormatRegistrar INSTANCE = new DefaultFormatRegistrar();

    static {
        // Every index builds its own map from Helpers.mapOf, so no register call receives
        // another's binding; adding a binding means one more map and register pair.
        HashMap singleBinding = Helpers.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT));
        BindingRegistry.register(singleBinding);
        HashMap jobBinding = Helpers.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT));
        BindingRegistry.register(jobBinding);
        HashMap debugBinding = Helpers.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT));
        BindingRegistry.register(debugBinding);
        HashMap testingBinding = Helpers.mapOf(TypeMarker.class, new TypeRule(4, TypeScope.DEFAULT));
        BindingRegistry.register(testingBinding);
        HashMap providersBinding = Helpers.mapOf(TypeMarker.class, new TypeRule(5, TypeScope.DEFAULT));
        BindingRegistry.register(providersBinding);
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
