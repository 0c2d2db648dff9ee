/*
 * Registers four TypeRule entries in BindingRegistry when the class is first initialized, numbered
 * 1 to 4 with DEFAULT scope and each keyed by TypeMarker. accept never returns normally: a null
 * first argument leads to NullPointerException through throw null, and any other argument leads to
 * ClassCastException.
 */
package app.codec;

import app.encoding.EncodingContext;
import encoding.BiConsumer;
import registry.BindingRegistry;

public final class TypeRegistrar10 implements BiConsumer {
    public static final TypeRegistrar10 INSTANCE = new TypeRegistrar10();

    public TypeRegistrar10() {
    }

    static {
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(4, TypeScope.DEFAULT)));
    }

    @Override
    public final void accept(Object value, Object output) {
        if (value == null) {
            // A second argument that is not an EncodingContext fails this cast before the null
            // throw.
            EncodingContext context = (EncodingContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
