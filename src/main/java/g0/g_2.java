/*
 * The id generator of a stream graph.
 */
package g0;

public final class g_2 {
}
