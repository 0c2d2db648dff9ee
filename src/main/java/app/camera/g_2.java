/*
 * The camera pipe component: the providers its camera graphs and controllers are built from. d
 * the camera pipe's job, f its threads, g the camera manager, m the time source, n the request
 * processor, o the status monitor, p the error listener, r the camera pipe lifetime, u the device
 * closer, w the camera backends, y the camera context, z the camera surface manager, A the
 * shutdown listener.
 */
package app.camera;

import xc.b_2;

public final class g_2 {
    public b_2 d;
    public b_2 f;
    public b_2 g;
    public b_2 m;
    public b_2 n;
    public b_2 o;
    public b_2 p;
    public b_2 r;
    public b_2 u;
    public b_2 w;
    public b_2 y;
    public b_2 z;
    public b_2 A;
}
