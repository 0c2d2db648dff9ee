/*
 * At class initialization, registers TypeRule numbers 1 and 2 with DEFAULT scope for TypeMarker,
 * and the singleton encoder's method encode can only throw.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class TypeRegistrarPair implements ObjectEncoder {
    public static final TypeRegistrarPair instance = new TypeRegistrarPair();

    static {
        Class<TypeMarker> cls = TypeMarker.class;
        TypeScope typeScope = TypeScope.DEFAULT;
        // The registrations happen once, when the JVM first initializes the class, not on each use
        // of instance.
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
