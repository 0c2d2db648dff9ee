/*
 * A function of one argument under its short name: kotlin's Function1, c standing for invoke.
 */
package kg;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object c(Object value);

    @Override
    default Object invoke(Object value) {
        return c(value);
    }
}
