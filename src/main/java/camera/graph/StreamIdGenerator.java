/*
 * The id generator of a stream graph.
 */
package camera.graph;

public final class StreamIdGenerator {
}
