/*
 * The setup of a camera component. For a camera graph: a its id, b its config, c its processor, d
 * its stream graph, e its surface tracker, f the camera backend. For a CameraX camera: a the
 * context, b the camera thread config, c the camera pipe, d the session settings, e the camera
 * devices, f the CameraX config.
 */
package app.camera;

public final class ComponentSetup {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
