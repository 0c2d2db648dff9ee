/*
 * A capture request listener: the graph's listeners are of this type.
 */
package a0;

public interface i1_2 {
}
