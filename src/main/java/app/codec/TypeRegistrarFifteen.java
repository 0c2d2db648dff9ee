/*
 * When the class initializes, registers fifteen TypeRule entries for TypeMarker, numbered 1
 * through 15 and all in DEFAULT scope, then exposes a singleton encoder whose method encode always
 * throws.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class TypeRegistrarFifteen implements ObjectEncoder {
    public static final TypeRegistrarFifteen instance = new TypeRegistrarFifteen();

    static {
        Class<TypeMarker> cls = TypeMarker.class;
        TypeScope typeScope = TypeScope.DEFAULT;
        // The calls run once, in ascending rule order, with their results ignored, and the shared
        // cls and typeScope mean the rules differ only by number.
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(1, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(2, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(3, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(4, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(5, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(6, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(7, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(8, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(9, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(10, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(11, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(12, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(13, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(14, typeScope)));
        BindingRegistry.register(TypeUtils.mapOf(cls, new TypeRule(15, typeScope)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // No instance of the encoded type exists, so this can only fail.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            // throw null surfaces as a NullPointerException, unless casting context to ObjectEncoderContext has
            // already failed with a ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
