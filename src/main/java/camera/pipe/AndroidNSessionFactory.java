/*
 * The capture session factory of Android N.
 */
package camera.pipe;

import app.camera.presence.CaptureSessionFactory;

import camera.graph.StreamGraphImpl;

/**
 * Unlike the Android P factory, it keeps no graph config: only the stream graph and the pipe
 * threads, both final and stored as given.
 */
public final class AndroidNSessionFactory implements CaptureSessionFactory {
    public final StreamGraphImpl streamGraph;
    public final PipeThreads threads;

    public AndroidNSessionFactory(StreamGraphImpl streamGraph, PipeThreads threads) {
        this.streamGraph = streamGraph;
        this.threads = threads;
    }
}
