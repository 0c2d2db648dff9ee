/*
 * Registers three TypeMarker rules, numbered 1 to 3, with BindingRegistry during class
 * initialization, and exposes a singleton BiConsumer.
 */
package app.codec;

import registry.BindingRegistry;
import encoding.BiConsumer;
import encoding.Emitter;

public final class ThreeSpecRegistrar
    implements BiConsumer {

    static {
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT)));
    }

    public static final ThreeSpecRegistrar INSTANCE = new ThreeSpecRegistrar();

    @Override
    public final void accept(Object k, Object v) {
        // handle never returns: a null key casts v to Emitter and throws NullPointerException, and
        // any other key throws ClassCastException.
        if (k == null) {
            Emitter em = (Emitter) v;
            throw null;
        }
        throw new ClassCastException();
    }
}
