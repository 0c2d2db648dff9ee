/*
 * Singleton sb.d_2. Loading the class assigns instance, then passes p1_2 values 1 through 3, all
 * DEFAULT, through u1_2.s for s1_2 into a0.p_2.A.
 */
package app.codec;

import registry.BindingRegistry;

public final class ThreeTypeRegistrarB implements sb.d_2 {
    public static final ThreeTypeRegistrarB instance = new ThreeTypeRegistrarB();

    static {
        BindingRegistry.register(u1_2.s(s1_2.class, new p1_2(1, TypeScope.DEFAULT)));
        BindingRegistry.register(u1_2.s(s1_2.class, new p1_2(2, TypeScope.DEFAULT)));
        BindingRegistry.register(u1_2.s(s1_2.class, new p1_2(3, TypeScope.DEFAULT)));
    }

    // Encoding always fails: a null value throws, any other value has the wrong type.
    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            sb.e encoderContext = (sb.e) context;
            // Throw null raises NullPointerException; a context that is not sb.e has already
            // failed at the cast.
            throw null;
        }
        throw new ClassCastException();
    }
}
