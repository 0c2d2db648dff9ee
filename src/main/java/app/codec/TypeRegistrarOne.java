/*
 * Registers a single TypeRule, number 1 in DEFAULT scope, for TypeMarker at class initialization,
 * and exposes a singleton encoder that always throws.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class TypeRegistrarOne implements ObjectEncoder {
    public static final TypeRegistrarOne instance = new TypeRegistrarOne();

    static {
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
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
