/*
 * The module of a CameraX camera: a its setup (app.camera.a_2: context, thread config, camera
 * pipe, session settings, camera devices, CameraX config). a() gives the camera pipe's metadata
 * provider.
 */
package w;

public final class a_2 {
    public final app.camera.a_2 a;

    public a_2(app.camera.a_2 a) {
        this.a = a;
    }

    public f0.b_2 a() {
        return ((a0.z_2) a.c).b();
    }
}
