/*
 * Options for starting a settings resolution from a PendingIntent: the activity start is allowed
 * from the background, as API 34 and later require it to be said.
 */
package options;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {
    public static ActivityOptions configure(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
