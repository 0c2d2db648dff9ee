/*
 * Holds six settings copied once from an app.camera.SettingsBuilder at construction, and size
 * keeps a reference to the builder's FloatValues object.
 */
package app.codec;

public final class CameraSettingsBundle {
    public final String label;
    public final String description;
    public final Float lowBound;
    public final Float highBound;
    public final Long durationMillis;
    public final FloatValues size;

    public CameraSettingsBundle(app.camera.SettingsBuilder builder) {
        // A wrongly typed builder value throws ClassCastException here, while nulls pass through.
        this.label = (String) builder.label;
        this.description = (String) builder.description;
        this.lowBound = (Float) builder.lowBound;
        this.highBound = (Float) builder.highBound;
        this.durationMillis = (Long) builder.durationMillis;
        this.size = (FloatValues) builder.size;
    }
}
