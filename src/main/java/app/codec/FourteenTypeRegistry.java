/*
 * Registers fourteen TypeMarker rules with BindingRegistry during class initialization, and
 * exposes a singleton whose handle method always throws.
 */
package app.codec;

import registry.BindingRegistry;
import encoding.BiConsumer;
import encoding.Emitter;

public final class FourteenTypeRegistry
    implements BiConsumer {

    static {
        // Each of the fourteen calls builds a one-entry map from TypeMarker.class to a new
        // TypeRule. The numbers run 1 to 14 in order and every rule uses DEFAULT scope, so
        // registration order matches rule number.
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(4, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(5, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(6, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(7, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(8, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(9, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(10, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(11, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(12, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(13, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(14, TypeScope.DEFAULT)));
    }

    /**
     * Static initializers run in textual order, so all fourteen registrations happen before
     * INSTANCE is created.
     */
    public static final FourteenTypeRegistry INSTANCE = new FourteenTypeRegistry();

    @Override
    public final void accept(Object k, Object v) {
        // A null k casts v to Emitter and throws NullPointerException; any other k throws
        // ClassCastException.
        if (k == null) {
            Emitter em = (Emitter) v;
            throw null;
        }
        throw new ClassCastException();
    }
}
