/*
 * The id of one camera graph: the type only; the graph and its controller keep it.
 */
package a0;

public final class o_2 {
}
