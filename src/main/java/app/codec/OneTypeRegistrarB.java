/*
 * Registers one TypeRule for TypeMarker with BindingRegistry while the class is initialized, and
 * exposes one shared INSTANCE.
 */
package app.codec;

import registry.BindingRegistry;
import encoding.BiConsumer;
import encoding.Emitter;

public final class OneTypeRegistrarB implements BiConsumer {
    public static final OneTypeRegistrarB INSTANCE = new OneTypeRegistrarB();

    @Override
    public final void accept(Object value, Object context) {
        Emitter emitter = (Emitter) context;
        if (value != null) {
            throw new ClassCastException();
        }
        throw null;
    }

    static {
        // The rule uses number 1 and the DEFAULT scope.
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
    }
}
