/*
 * Registers one TypeMarker rule, number 1 in DEFAULT scope, with BindingRegistry at class
 * initialization, and exposes a singleton.
 */
package app.codec;

import registry.BindingRegistry;
import encoding.BiConsumer;
import encoding.Emitter;

public final class SingleTypeRegistry
    implements BiConsumer {

    static {
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
    }

    public static final SingleTypeRegistry INSTANCE = new SingleTypeRegistry();

    @Override
    public final void accept(Object k, Object v) {
        // Always throws: NullPointerException for a null k, ClassCastException otherwise.
        if (k == null) {
            Emitter em = (Emitter) v;
            throw null;
        }
        throw new ClassCastException();
    }
}
