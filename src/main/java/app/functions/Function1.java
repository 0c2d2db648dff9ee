/*
 * Declares a callback taking one Object argument and returning an Object.
 */
package app.functions;

import kotlin.Function;

public interface Function1 extends Function {
    Object invoke(Object first);
}
