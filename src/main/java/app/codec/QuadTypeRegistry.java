/*
 * Registers four TypeMarker rules, numbered 1 through 4 in DEFAULT scope, with BindingRegistry
 * when the class is initialized, before INSTANCE is created.
 */
package app.codec;

import registry.BindingRegistry;
import encoding.BiConsumer;
import encoding.Emitter;

public final class QuadTypeRegistry
    implements BiConsumer {

    static {
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(4, TypeScope.DEFAULT)));
    }

    public static final QuadTypeRegistry INSTANCE = new QuadTypeRegistry();

    @Override
    public final void accept(Object k, Object v) {
        // handle always throws: for a null k it casts v to Emitter and raises
        // NullPointerException, and otherwise it raises ClassCastException.
        if (k == null) {
            Emitter em = (Emitter) v;
            throw null;
        }
        throw new ClassCastException();
    }
}
