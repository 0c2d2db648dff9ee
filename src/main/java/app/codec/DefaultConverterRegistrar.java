/*
 * Registers two single-entry maps with BindingRegistry once, when the class initializes, binding
 * TypeMarker.class to TypeRule 1 and then TypeRule 2, both in the default scope; INSTANCE exists
 * before these run.
 */
package app.codec;

import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;

public final class DefaultConverterRegistrar implements BiConsumer {
    public static final DefaultConverterRegistrar INSTANCE = new DefaultConverterRegistrar();

    static {
        // A fresh map per binding keeps the two registrations independent of each other.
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
