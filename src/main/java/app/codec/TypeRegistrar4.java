/*
 * Registers three TypeRule entries in BindingRegistry when the class is first initialized,
 * numbered 1 to 3 with DEFAULT scope and each keyed by TypeMarker. accept never returns normally:
 * a null first argument leads to NullPointerException through throw null, and any other argument
 * leads to ClassCastException.
 */
package app.codec;

import app.encoding.EncodingContext;
import encoding.BiConsumer;
import registry.BindingRegistry;

public final class TypeRegistrar4 implements BiConsumer {
    public static final TypeRegistrar4 INSTANCE = new TypeRegistrar4();

    public TypeRegistrar4() {
    }

    static {
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT)));
    }

    @Override
    public final void accept(Object value, Object output) {
        if (value == null) {
            // The cast runs first, so a second argument that is not an EncodingContext throws
            // ClassCastException before the null throw.
            EncodingContext context = (EncodingContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
