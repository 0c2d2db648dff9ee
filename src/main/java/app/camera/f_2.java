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

import v2.h_2;

public final class f_2 {
    public final ma.f0_2 a;
    public final h_2 b;
    public final h_2 c;
    public final h_2 d;
    public final h_2 e;
    public final h_2 f;
    public final h_2 g;
    public final h_2 h;
    public final h_2 i;
    public final h_2 j;
    public final h_2 k;
    public final h_2 l;
    public final h_2 m;
    public final h_2 n;
    public final h_2 o;
    public final h_2 p;
    public final h_2 q;
    public final h_2 r;
    public final h_2 graph;

    public f_2(g_2 pipe, ma.f0_2 module) {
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

    private h_2 part(g_2 pipe, int index) {
        return new h_2(new ProviderHolder(index, 1, pipe, this));
    }
}
