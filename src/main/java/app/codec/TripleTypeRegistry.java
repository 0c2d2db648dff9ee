/*
 * Registers TypeMarker rules 1 to 3 in DEFAULT scope with BindingRegistry on class initialization,
 * and offers a singleton instance.
 */
package app.codec;

import registry.BindingRegistry;
import encoding.BiConsumer;
import encoding.Emitter;

public final class TripleTypeRegistry
    implements BiConsumer {

    static {
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));

        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT)));
    }

    public static final TripleTypeRegistry INSTANCE = new TripleTypeRegistry();

    @Override
    public final void accept(Object k, Object v) {
        // No path returns normally: a null k leads to NullPointerException after v is cast, and
        // anything else leads to ClassCastException.
        if (k == null) {
            Emitter em = (Emitter) v;
            throw null;
        }
        throw new ClassCastException();
    }
}
