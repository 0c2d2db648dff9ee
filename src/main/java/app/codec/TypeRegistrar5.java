/*
 * Registers five TypeRule entries in BindingRegistry when the class is first initialized, numbered
 * 1 to 5 with DEFAULT scope and each keyed by TypeMarker; touching INSTANCE is enough to trigger
 * this. accept never returns normally: a null first argument leads to NullPointerException through
 * throw null, and any other argument leads to ClassCastException.
 */
package app.codec;

import app.encoding.EncodingContext;
import encoding.BiConsumer;
import registry.BindingRegistry;

public final class TypeRegistrar5 implements BiConsumer {
    public static final TypeRegistrar5 INSTANCE = new TypeRegistrar5();

    public TypeRegistrar5() {
    }

    static {
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(4, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(5, TypeScope.DEFAULT)));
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
