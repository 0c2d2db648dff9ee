/*
 * A function of no arguments: a gives its result.
 */
package kg;

public interface a_2 {
    Object a();
}
