/*
 * Registers TypeRule numbers 1 through 7, all in DEFAULT scope, against TypeMarker when the class
 * first initializes, and provides a shared encoder whose method encode can only throw.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class TypeRegistrarSeven implements ObjectEncoder {
    public static final TypeRegistrarSeven INSTANCE = new TypeRegistrarSeven();

    static {
        // Static initializers run in textual order, so INSTANCE already exists when this block
        // runs, and each result of BindingRegistry.register is discarded.
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(4, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(5, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(6, TypeScope.DEFAULT)));
        BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(7, TypeScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // No instance of the encoded type exists, so this can only fail.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            // throw null raises a NullPointerException, unless casting context to ObjectEncoderContext has already
            // failed with a ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
