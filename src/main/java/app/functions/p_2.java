/*
 * A function of two arguments.
 */
package app.functions;

public interface p_2 {
    Object f(Object first, Object second);
}
