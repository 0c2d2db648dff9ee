/*
 * Registers one TypeRule, number 1 with DEFAULT scope and keyed by TypeMarker, when the class is
 * first initialized. accept always throws: NullPointerException for a null first argument,
 * otherwise ClassCastException.
 */
package app.codec;

import app.encoding.EncodingContext;
import encoding.BiConsumer;
import registry.BindingRegistry;

public final class TypeRegistrar6 implements BiConsumer {
    public static final TypeRegistrar6 INSTANCE = new TypeRegistrar6();

    public TypeRegistrar6() {
    }

    static {
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
    }

    @Override
    public final void accept(Object value, Object output) {
        if (value == null) {
            EncodingContext context = (EncodingContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
