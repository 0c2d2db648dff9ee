/*
 * Once, when the class initializes, registers TypeRule numbers 1, 2 and 3 under DEFAULT scope for
 * TypeMarker, and the encode method always throws.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class TypeRegistrarTriple implements ObjectEncoder {
    public static final TypeRegistrarTriple instance = new TypeRegistrarTriple();

    static {
        Class<TypeMarker> cls = TypeMarker.class;
        TypeScope typeScope = TypeScope.DEFAULT;
        // The calls run in rule-number order, and their return values are dropped.
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(1, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(2, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(3, typeScope)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // No instance of the encoded type exists, so this can only fail.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
