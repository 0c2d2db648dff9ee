/*
 * Singleton ObjectEncoder. Loading the class assigns instance and then makes six registrations:
 * TypeRule values numbered 1 through 6, all with DEFAULT scope, each passed to Helpers.mapOf with
 * TypeMarker.class and then to BindingRegistry.register.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class SixTypeRegistrar2 implements ObjectEncoder {
    public static final SixTypeRegistrar2 instance = new SixTypeRegistrar2();

    static {
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(4, TypeScope.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(5, TypeScope.DEFAULT)));
        BindingRegistry.register(Helpers.mapOf(TypeMarker.class, new TypeRule(6, TypeScope.DEFAULT)));
    }

    // Encoding always fails: a null value throws, any other value has the wrong type.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            // The cast runs first, so a context that is not ObjectEncoderContext raises ClassCastException before
            // throw null raises NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
