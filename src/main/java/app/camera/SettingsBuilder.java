/*
 * The values a CameraSettingsBundle is built from.
 */
package app.camera;

public final class SettingsBuilder {
    public Object label;
    public Object description;
    public Object lowBound;
    public Object highBound;
    public Object durationMillis;
    public Object size;
}
