/*
 * A deferrable surface: a surface a session config outputs to.
 */
package n0;

public final class c1_2 {
}
