/*
 * Registers seven TypeMarker rules with BindingRegistry when the class is initialized, and exposes
 * a singleton whose handle method always throws.
 */
package app.codec;

import registry.BindingRegistry;
import encoding.BiConsumer;
import encoding.Emitter;

public final class SevenSpecRegistrar
    implements BiConsumer {

    static {
        // Each call registers a one-entry map from TypeMarker.class to a DEFAULT-scope rule; only
        // the rule number changes, running 1 through 7.
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(4, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(5, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(6, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(7, TypeScope.DEFAULT)));
    }

    public static final SevenSpecRegistrar INSTANCE = new SevenSpecRegistrar();

    @Override
    public final void accept(Object k, Object v) {
        // With a null key, v is cast to Emitter and throw null then raises NullPointerException;
        // any other key raises ClassCastException.
        if (k == null) {
            Emitter em = (Emitter) v;
            throw null;
        }
        throw new ClassCastException();
    }
}
