/*
 * Singleton ObjectEncoder. Loading the class assigns instance, then passes TypeRule values 1
 * through 3, all DEFAULT, through Helpers.mapOf for TypeMarker into BindingRegistry.register.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class ThreeTypeRegistrar2 implements ObjectEncoder {
    public static final ThreeTypeRegistrar2 instance = new ThreeTypeRegistrar2();

    static {
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT)));
    }

    // Encoding always fails: a null value throws, any other value has the wrong type.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            // Throw null raises NullPointerException; a context that is not ObjectEncoderContext has already
            // failed at the cast.
            throw null;
        }
        throw new ClassCastException();
    }
}
