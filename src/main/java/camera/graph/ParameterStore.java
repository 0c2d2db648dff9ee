/*
 * The parameter store of a camera graph.
 */
package camera.graph;

public final class ParameterStore {
}
