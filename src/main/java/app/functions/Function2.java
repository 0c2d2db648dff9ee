/*
 * Declares a callback taking two Object arguments and returning an Object.
 */
package app.functions;

import kotlin.Function;

public interface Function2 extends Function {
    Object invoke(Object first, Object second);
}
