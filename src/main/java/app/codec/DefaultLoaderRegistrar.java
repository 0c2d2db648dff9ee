/*
 * When the class initializes, and after INSTANCE has been created since static initializers run in
 * textual order, three single-entry maps are registered with BindingRegistry. They bind
 * TypeMarker.class to TypeRule 1, 2 and 3 in the default scope.
 */
package app.codec;

import java.util.HashMap;

import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;

public final class DefaultLoaderRegistrar implements BiConsumer {
    public static final DefaultLoaderRegistrar INSTANCE = new DefaultLoaderRegistrar();

    static {
        HashMap singleBinding = Helpers.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT));
        BindingRegistry.register(singleBinding);
        HashMap jobBinding = Helpers.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT));
        BindingRegistry.register(jobBinding);
        // Index 3 is registered last, after indices 1 and 2.
        HashMap sessionBinding = Helpers.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT));
        BindingRegistry.register(sessionBinding);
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
