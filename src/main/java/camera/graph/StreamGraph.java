/*
 * A camera graph's stream graph, as the graph hands it to its parts.
 */
package camera.graph;

public interface StreamGraph {
}
