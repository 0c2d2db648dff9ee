/*
 * The camera pipe component: the providers its camera graphs and controllers are built from. d
 * the camera pipe's job, f its threads, g the camera manager, m the time source, n the request
 * processor, o the status monitor, p the error listener, r the camera pipe lifetime, u the device
 * closer, w the camera backends, y the camera context, z the camera surface manager, A the
 * shutdown listener.
 */
package app.camera;

import app.providers.Provider;

public final class CameraPipeComponent {
    public Provider d;
    public Provider f;
    public Provider g;
    public Provider m;
    public Provider n;
    public Provider o;
    public Provider p;
    public Provider r;
    public Provider u;
    public Provider w;
    public Provider y;
    public Provider z;
    public Provider A;
}
