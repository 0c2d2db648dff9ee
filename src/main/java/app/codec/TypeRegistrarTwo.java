/*
 * At class initialization, registers two TypeRule entries for TypeMarker, numbered 1 and 2 in
 * DEFAULT scope, and the singleton's encode method always throws.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class TypeRegistrarTwo implements ObjectEncoder {
    public static final TypeRegistrarTwo instance = new TypeRegistrarTwo();

    static {
        Class<TypeMarker> cls = TypeMarker.class;
        TypeScope typeScope = TypeScope.DEFAULT;
        // Both calls share cls and typeScope, so the two rules differ only by number.
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(1, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(2, typeScope)));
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
