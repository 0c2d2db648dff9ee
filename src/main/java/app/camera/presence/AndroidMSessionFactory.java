/*
 * The capture session factory of Android M: mode 0 opens regular sessions, mode 1 constrained
 * high-speed ones.
 */
package app.camera.presence;

import camera.graph.CameraGraphConfig;
import camera.graph.StreamGraphImpl;
import camera.pipe.PipeThreads;

public final class AndroidMSessionFactory implements CaptureSessionFactory {
    public final PipeThreads threads;
    public final StreamGraphImpl streamGraph;
    public final CameraGraphConfig graphConfig;
    public final int mode;

    public AndroidMSessionFactory(PipeThreads threads, StreamGraphImpl streamGraph, CameraGraphConfig graphConfig, int mode) {
        this.threads = threads;
        this.streamGraph = streamGraph;
        this.graphConfig = graphConfig;
        this.mode = mode;
    }
}
