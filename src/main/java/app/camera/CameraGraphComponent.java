/*
 * The component of one camera graph: a its module (config and id), and each other field the
 * provider of one part, a kind 1 ProviderHolder over the camera pipe component and this one that
 * builds the part once. b the camera backend, c the camera metadata, d the 3A listener, e the graph
 * processor, f the stream graph, g the camera controller, h the surface tracker, i the frame
 * capture queue, j the clock offsets, k the frame distributor, l the request listeners, m the
 * session mutex, n the graph scope, o the frame graph, p the session lock, q the parameter store,
 * r the parameters. graph builds the camera graph itself.
 */
package app.camera;

import app.providers.MemoizedProvider;

import camera.graph.CameraGraphModule;

public final class CameraGraphComponent {
    public final CameraGraphModule a;
    public final MemoizedProvider b;
    public final MemoizedProvider c;
    public final MemoizedProvider d;
    public final MemoizedProvider e;
    public final MemoizedProvider f;
    public final MemoizedProvider g;
    public final MemoizedProvider h;
    public final MemoizedProvider i;
    public final MemoizedProvider j;
    public final MemoizedProvider k;
    public final MemoizedProvider l;
    public final MemoizedProvider m;
    public final MemoizedProvider n;
    public final MemoizedProvider o;
    public final MemoizedProvider p;
    public final MemoizedProvider q;
    public final MemoizedProvider r;
    public final MemoizedProvider graph;

    public CameraGraphComponent(CameraPipeComponent pipe, CameraGraphModule module) {
        this.a = module;
        graph = part(pipe, 0);
        c = part(pipe, 1);
        b = part(pipe, 2);
        e = part(pipe, 3);
        d = part(pipe, 4);
        l = part(pipe, 5);
        k = part(pipe, 6);
        f = part(pipe, 7);
        g = part(pipe, 8);
        h = part(pipe, 9);
        i = part(pipe, 10);
        j = part(pipe, 11);
        o = part(pipe, 12);
        m = part(pipe, 13);
        n = part(pipe, 14);
        p = part(pipe, 15);
        r = part(pipe, 16);
        q = part(pipe, 17);
    }

    private MemoizedProvider part(CameraPipeComponent pipe, int index) {
        return new MemoizedProvider(new ProviderHolder(index, 1, pipe, this));
    }
}
