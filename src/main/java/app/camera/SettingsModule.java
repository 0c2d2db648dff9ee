/*
 * A module of settings and providers. Built from a camera pipe component c and a controller setup
 * b, it is the camera controller's module: d its scope, e its device manager, f its session
 * factory, g the controller, and h to l the session factories of Android M, M high speed, N, P and
 * extensions, all kind 0 ProviderHolders over c and this module. Built from a type, it is the
 * settings of a logging event: a the type, h and j the flags the event is encoded with.
 */
package app.camera;

import app.providers.MemoizedProvider;

public final class SettingsModule {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;

    public SettingsModule(int type) {
        this.a = type;
    }

    public SettingsModule(CameraPipeComponent graph, ComponentSetup setup) {
        this.b = setup;
        this.c = graph;
        this.d = new MemoizedProvider(new ProviderHolder(1, 0, graph, this));
        this.e = new MemoizedProvider(new ProviderHolder(2, 0, graph, this));
        this.f = new MemoizedProvider(new ProviderHolder(3, 0, graph, this));
        this.g = new MemoizedProvider(new ProviderHolder(0, 0, graph, this));
        this.h = new ProviderHolder(4, 0, graph, this);
        this.i = new ProviderHolder(6, 0, graph, this);
        this.j = new ProviderHolder(5, 0, graph, this);
        this.k = new ProviderHolder(7, 0, graph, this);
        this.l = new ProviderHolder(8, 0, graph, this);
    }
}
