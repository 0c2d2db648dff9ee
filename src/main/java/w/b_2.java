/*
 * The component of one CameraX camera: a its config, b its extra info, and each other field the
 * provider of one part, a default-kind ProviderHolder over the module and this component that
 * builds the part once. camera builds the camera itself. D (session processor manager), F
 * (coordinator), I (info adapter) and z (camera graph) come from the app's CameraX component.
 * a() and b() give the camera's template and metering compat.
 */
package w;

import app.camera.ProviderHolder;
import v2.h_2;

public final class b_2 {
    public final f3.a_2 a;
    public final n8.x_2 b;
    public final h_2 camera;
    public final h_2 d;
    public final h_2 e;
    public final h_2 f;
    public final h_2 g;
    public final h_2 h;
    public final h_2 i_2;
    public final h_2 j;
    public final h_2 k;
    public final h_2 l;
    public final h_2 m;
    public final h_2 n;
    public final h_2 o;
    public final h_2 p;
    public final h_2 q;
    public final h_2 r;
    public final h_2 s;
    public final h_2 t_3;
    public final h_2 u;
    public final h_2 v_3;
    public final h_2 w;
    public final h_2 x;
    public final h_2 y;
    public final h_2 A;
    public final h_2 B;
    public final h_2 C;
    public final h_2 E;
    public final h_2 G;
    public final h_2 H;
    public xc.b_2 D;
    public xc.b_2 F;
    public xc.b_2 I;
    public h_2 z;

    public b_2(a_2 module, f3.a_2 a, n8.x_2 b) {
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

    private h_2 part(a_2 module, int index) {
        return new h_2(new ProviderHolder(index, 2, module, this));
    }

    public v.l_2 a() {
        return new v.l_2();
    }

    public t.l_2 b() {
        return new t.l_2();
    }
}
