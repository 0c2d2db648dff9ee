/*
 * A logging event's extension, built from its settings (SettingsModule): the type, and the flags
 * json and h.
 */
package app.codec;

import app.camera.SettingsModule;

public final class LogEventExtension {
    public final Object type;
    public final Object json;
    public final Object h;

    public LogEventExtension(SettingsModule settings) {
        this.type = settings.type;
        this.json = settings.androidNFactoryOrJson;
        this.h = settings.androidMFactoryOrFlag;
    }
}
