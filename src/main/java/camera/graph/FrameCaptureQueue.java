/*
 * The frame capture queue of a camera graph.
 */
package camera.graph;

public final class FrameCaptureQueue {
}
