/*
 * The settings store of the location pipeline, kept in the app's context.
 */
package app.location;

import android.content.Context;

public final class SettingsStore {
    public final Context context;

    public SettingsStore(Context context) {
        this.context = context;
    }
}
