/*
 * Registers TypeRule numbers 1 to 3 in DEFAULT scope for TypeMarker once at class initialization,
 * and offers a singleton encoder that always throws.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class TypeRegistrarThree implements ObjectEncoder {
    public static final TypeRegistrarThree instance = new TypeRegistrarThree();

    static {
        Class<TypeMarker> cls = TypeMarker.class;
        TypeScope typeScope = TypeScope.DEFAULT;
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(1, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(2, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(3, typeScope)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // No instance of the encoded type exists, so this can only fail.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            // Throwing null raises a NullPointerException, while a non-null value gets a
            // ClassCastException instead.
            throw null;
        }
        throw new ClassCastException();
    }
}
