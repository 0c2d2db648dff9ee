/*
 * Registers two TypeRule entries, numbered 1 and 2 with DEFAULT scope and keyed by TypeMarker,
 * when the class is first initialized. accept always throws: NullPointerException for a null first
 * argument, otherwise ClassCastException.
 */
package app.codec;

import app.encoding.EncodingContext;
import encoding.BiConsumer;
import registry.BindingRegistry;

public final class TypeRegistrar9 implements BiConsumer {
    public static final TypeRegistrar9 INSTANCE = new TypeRegistrar9();

    public TypeRegistrar9() {
    }

    static {
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));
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
