/*
 * A logging event's extension, built from its settings (app.camera.e): the type, and the flags
 * json and h.
 */
package app.codec;

import app.camera.SettingsModule;

public final class ch_2 {
    public final Object type;
    public final Object json;
    public final Object h;

    public ch_2(SettingsModule settings) {
        this.type = settings.a;
        this.json = settings.j;
        this.h = settings.h;
    }
}
