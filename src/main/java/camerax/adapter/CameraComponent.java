/*
 * The component of one CameraX camera: a its config, b its extra info, and each other field the
 * provider of one part, a default-kind ProviderHolder over the module and this component that
 * builds the part once. camera builds the camera itself. D (session processor manager), F
 * (coordinator), I (info adapter) and z (camera graph) come from the app's CameraX component.
 * a() and b() give the camera's template and metering compat.
 */
package camerax.adapter;

import app.camera.ProviderHolder;
import app.providers.MemoizedProvider;
import app.providers.Provider;

import camerax.compat.CaptureTemplateCompat;
import camerax.compat.MeteringRegionCorrection;

public final class CameraComponent {
    public final CameraConfig a;
    public final Object b;
    public final MemoizedProvider camera;
    public final MemoizedProvider d;
    public final MemoizedProvider e;
    public final MemoizedProvider f;
    public final MemoizedProvider g;
    public final MemoizedProvider h;
    public final MemoizedProvider i_2;
    public final MemoizedProvider j;
    public final MemoizedProvider k;
    public final MemoizedProvider l;
    public final MemoizedProvider m;
    public final MemoizedProvider n;
    public final MemoizedProvider o;
    public final MemoizedProvider p;
    public final MemoizedProvider q;
    public final MemoizedProvider r;
    public final MemoizedProvider s;
    public final MemoizedProvider t_3;
    public final MemoizedProvider u;
    public final MemoizedProvider v_3;
    public final MemoizedProvider w;
    public final MemoizedProvider x;
    public final MemoizedProvider y;
    public final MemoizedProvider A;
    public final MemoizedProvider B;
    public final MemoizedProvider C;
    public final MemoizedProvider E;
    public final MemoizedProvider G;
    public final MemoizedProvider H;
    public Provider D;
    public Provider F;
    public Provider I;
    public MemoizedProvider z;

    public CameraComponent(CameraModule module, CameraConfig a, Object b) {
        this.a = a;
        this.b = b;
        camera = part(module, 0);
        H = part(module, 1);
        f = part(module, 2);
        e = part(module, 3);
        d = part(module, 4);
        n = part(module, 5);
        l = part(module, 6);
        j = part(module, 7);
        i_2 = part(module, 8);
        g = part(module, 9);
        h = part(module, 10);
        k = part(module, 11);
        m = part(module, 12);
        p = part(module, 13);
        o = part(module, 14);
        r = part(module, 15);
        q = part(module, 16);
        s = part(module, 17);
        t_3 = part(module, 18);
        u = part(module, 19);
        v_3 = part(module, 20);
        x = part(module, 21);
        w = part(module, 22);
        y = part(module, 23);
        A = part(module, 25);
        B = part(module, 26);
        C = part(module, 28);
        E = part(module, 29);
        G = part(module, 30);
    }

    private MemoizedProvider part(CameraModule module, int index) {
        return new MemoizedProvider(new ProviderHolder(index, 2, module, this));
    }

    public CaptureTemplateCompat a() {
        return new CaptureTemplateCompat();
    }

    public MeteringRegionCorrection b() {
        return new MeteringRegionCorrection();
    }
}
