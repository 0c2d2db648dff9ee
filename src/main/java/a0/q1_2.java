/*
 * A camera graph's stream graph, as the graph hands it to its parts.
 */
package a0;

public interface q1_2 {
}
