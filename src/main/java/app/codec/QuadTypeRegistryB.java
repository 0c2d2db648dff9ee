/*
 * Registers TypeMarker rules 1, 2, 3 and 4 in DEFAULT scope with BindingRegistry once, when the
 * class initializes, and then builds INSTANCE.
 */
package app.codec;

import registry.BindingRegistry;
import encoding.BiConsumer;
import encoding.Emitter;

public final class QuadTypeRegistryB
    implements BiConsumer {

    static {
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(4, TypeScope.DEFAULT)));
    }

    public static final QuadTypeRegistryB INSTANCE = new QuadTypeRegistryB();

    @Override
    public final void accept(Object k, Object v) {
        // Neither branch returns: a null k casts v to Emitter and then raises
        // NullPointerException, and any other k raises ClassCastException.
        if (k == null) {
            Emitter em = (Emitter) v;
            throw null;
        }
        throw new ClassCastException();
    }
}
