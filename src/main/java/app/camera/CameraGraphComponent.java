/*
 * The component of one camera graph: module its module (config and id), and each other field the
 * provider of one part, a kind 1 ProviderHolder over the camera pipe component and this one that
 * builds the part once: backend the camera backend, metadata the camera metadata, listener3A the
 * 3A listener, processor the graph processor, streamGraph the stream graph, controller the camera
 * controller, surfaceTracker the surface tracker, frameCaptureQueue the frame capture queue,
 * clockOffsets the clock offsets, frameDistributor the frame distributor, requestListeners the
 * request listeners, sessionMutex the session mutex, scope the graph scope, frameGraph the frame
 * graph, sessionLock the session lock, parameterStore the parameter store, parameters the
 * parameters. graph builds the camera graph itself.
 */
package app.camera;

import app.providers.MemoizedProvider;

import camera.graph.CameraGraphModule;

public final class CameraGraphComponent {
    public final CameraGraphModule module;
    public final MemoizedProvider backend;
    public final MemoizedProvider metadata;
    public final MemoizedProvider listener3A;
    public final MemoizedProvider processor;
    public final MemoizedProvider streamGraph;
    public final MemoizedProvider controller;
    public final MemoizedProvider surfaceTracker;
    public final MemoizedProvider frameCaptureQueue;
    public final MemoizedProvider clockOffsets;
    public final MemoizedProvider frameDistributor;
    public final MemoizedProvider requestListeners;
    public final MemoizedProvider sessionMutex;
    public final MemoizedProvider scope;
    public final MemoizedProvider frameGraph;
    public final MemoizedProvider sessionLock;
    public final MemoizedProvider parameterStore;
    public final MemoizedProvider parameters;
    public final MemoizedProvider graph;

    public CameraGraphComponent(CameraPipeComponent pipe, CameraGraphModule module) {
        this.module = module;
        graph = part(pipe, 0);
        metadata = part(pipe, 1);
        backend = part(pipe, 2);
        processor = part(pipe, 3);
        listener3A = part(pipe, 4);
        requestListeners = part(pipe, 5);
        frameDistributor = part(pipe, 6);
        streamGraph = part(pipe, 7);
        controller = part(pipe, 8);
        surfaceTracker = part(pipe, 9);
        frameCaptureQueue = part(pipe, 10);
        clockOffsets = part(pipe, 11);
        frameGraph = part(pipe, 12);
        sessionMutex = part(pipe, 13);
        scope = part(pipe, 14);
        sessionLock = part(pipe, 15);
        parameters = part(pipe, 16);
        parameterStore = part(pipe, 17);
    }

    private MemoizedProvider part(CameraPipeComponent pipe, int index) {
        return new MemoizedProvider(new ProviderHolder(index, 1, pipe, this));
    }
}
