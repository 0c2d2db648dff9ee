/*
 * Registers TypeRule numbers 1 through 9, each in DEFAULT scope, for TypeMarker once at class
 * initialization, and the singleton's encode method always throws.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class TypeRegistrarNine implements ObjectEncoder {
    public static final TypeRegistrarNine instance = new TypeRegistrarNine();

    static {
        Class<TypeMarker> cls = TypeMarker.class;
        TypeScope typeScope = TypeScope.DEFAULT;
        // instance is already assigned here, because static field initializers and static blocks
        // run in textual order.
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(1, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(2, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(3, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(4, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(5, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(6, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(7, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(8, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(9, typeScope)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // No instance of the encoded type exists, so this can only fail.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        // Every non-null value ends here with a ClassCastException.
        throw new ClassCastException();
    }
}
