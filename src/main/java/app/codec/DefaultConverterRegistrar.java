/*
 * Registers two single-entry maps with BindingRegistry once, when the class initializes, binding
 * TypeMarker.class to TypeRule 1 and then TypeRule 2, both in the default scope; INSTANCE exists
 * before these run.
 */
package app.codec;

import java.util.HashMap;

import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;

public final class DefaultConverterRegistrar implements BiConsumer {
    public static final DefaultConverterRegistrar INSTANCE = new DefaultConverterRegistrar();

    static {
        // A fresh map per binding keeps the two registrations independent of each other.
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
