/*
 * The capture session factory of Android P and later.
 */
package camera.pipe;

import app.camera.presence.CaptureSessionFactory;

import camera.graph.CameraGraphConfig;
import camera.graph.StreamGraphImpl;

/**
 * Keeps the threads, the graph config and the stream graph, each final and stored as given; its
 * constructor takes the threads first, while the Android N factory takes the stream graph first.
 */
public final class AndroidPSessionFactory implements CaptureSessionFactory {
    public final PipeThreads threads;
    public final CameraGraphConfig graphConfig;
    public final StreamGraphImpl streamGraph;

    public AndroidPSessionFactory(PipeThreads threads, CameraGraphConfig graphConfig, StreamGraphImpl streamGraph) {
        this.threads = threads;
        this.graphConfig = graphConfig;
        this.streamGraph = streamGraph;
    }
}
