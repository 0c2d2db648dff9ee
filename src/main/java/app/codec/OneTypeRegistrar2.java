/*
 * Singleton sb.d_2. Loading the class assigns instance, then registers one p1_2, numbered 1 with
 * DEFAULT scope, through u1_2.s and a0.p_2.A.
 */
package app.codec;

import registry.BindingRegistry;

public final class OneTypeRegistrar2 implements sb.d_2 {
    public static final OneTypeRegistrar2 instance = new OneTypeRegistrar2();

    static {
        BindingRegistry.register(u1_2.s(s1_2.class, new p1_2(1, TypeScope.DEFAULT)));
    }

    // Encoding always fails: a null value throws, any other value has the wrong type.
    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            sb.e encoderContext = (sb.e) context;
            // Throw null raises NullPointerException after the context cast succeeds.
            throw null;
        }
        throw new ClassCastException();
    }
}
