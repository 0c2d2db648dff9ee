/*
 * A function of two arguments under its short name: kotlin's Function2, f standing for invoke.
 * For a suspend function the second argument is the continuation.
 */
package kg;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
