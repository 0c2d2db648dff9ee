/*
 * Registers TypeMarker rules 1 and 2 with BindingRegistry at class initialization; INSTANCE
 * follows the static block, so it is created afterwards.
 */
package app.codec;

import registry.BindingRegistry;
import encoding.BiConsumer;
import encoding.Emitter;

public final class TwoSpecRegistrar
    implements BiConsumer {

    static {
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));
    }

    public static final TwoSpecRegistrar INSTANCE = new TwoSpecRegistrar();

    @Override
    public final void accept(Object k, Object v) {
        // Always throws: NullPointerException when k is null, ClassCastException otherwise.
        if (k == null) {
            Emitter em = (Emitter) v;
            throw null;
        }
        throw new ClassCastException();
    }
}
