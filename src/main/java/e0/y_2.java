/*
 * The parameter store of a camera graph.
 */
package e0;

public final class y_2 {
}
