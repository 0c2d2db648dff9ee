/*
 * Singleton ObjectEncoder. Loading the class assigns instance, then registers one TypeRule,
 * numbered 1 with DEFAULT scope, through Helpers.mapOf and BindingRegistry.register.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class OneTypeRegistrar2 implements ObjectEncoder {
    public static final OneTypeRegistrar2 instance = new OneTypeRegistrar2();

    static {
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
    }

    // Encoding always fails: a null value throws, any other value has the wrong type.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            // Throw null raises NullPointerException after the context cast succeeds.
            throw null;
        }
        throw new ClassCastException();
    }
}
