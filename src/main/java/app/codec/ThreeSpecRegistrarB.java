/*
 * Registers TypeMarker rules 1, 2 and 3 in DEFAULT scope with BindingRegistry once, when this
 * class initializes and before INSTANCE is created.
 */
package app.codec;

import registry.BindingRegistry;
import encoding.BiConsumer;
import encoding.Emitter;

public final class ThreeSpecRegistrarB
    implements BiConsumer {

    static {
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT)));
    }

    public static final ThreeSpecRegistrarB INSTANCE = new ThreeSpecRegistrarB();

    @Override
    public final void accept(Object k, Object v) {
        // Both branches throw, so callers never get a normal return: NullPointerException for a
        // null key after v is cast, and ClassCastException otherwise.
        if (k == null) {
            Emitter em = (Emitter) v;
            throw null;
        }
        throw new ClassCastException();
    }
}
