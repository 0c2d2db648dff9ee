/*
 * A capture request listener: the graph's listeners are of this type.
 */
package camera.graph;

public interface RequestListener {
}
