/*
 * The frame distributor of a camera graph: hands captured frames to the frame capture queue;
 * realtimeSource tells whether the sensor timestamps are on the realtime clock.
 */
package f0;

public final class o_2 {
    public final e0.g0_2 streamGraph;
    public final f0.n_2 frameCaptureQueue;
    public final boolean realtimeSource;

    public o_2(e0.g0_2 streamGraph, f0.n_2 frameCaptureQueue, boolean realtimeSource) {
        this.streamGraph = streamGraph;
        this.frameCaptureQueue = frameCaptureQueue;
        this.realtimeSource = realtimeSource;
    }
}
