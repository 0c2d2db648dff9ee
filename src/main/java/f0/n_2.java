/*
 * The frame capture queue of a camera graph.
 */
package f0;

public final class n_2 {
}
