/*
 * The frame distributor of a camera graph: hands captured frames to the frame capture queue;
 * realtimeSource tells whether the sensor timestamps are on the realtime clock.
 */
package camera.graph;

public final class FrameDistributor {
    public final StreamGraphImpl streamGraph;
    public final FrameCaptureQueue frameCaptureQueue;
    public final boolean realtimeSource;

    public FrameDistributor(StreamGraphImpl streamGraph, FrameCaptureQueue frameCaptureQueue, boolean realtimeSource) {
        this.streamGraph = streamGraph;
        this.frameCaptureQueue = frameCaptureQueue;
        this.realtimeSource = realtimeSource;
    }
}
