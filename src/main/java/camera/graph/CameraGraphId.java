/*
 * The id of one camera graph: the type only; the graph and its controller keep it.
 */
package camera.graph;

public final class CameraGraphId {
}
