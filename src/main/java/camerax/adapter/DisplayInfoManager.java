/*
 * The display info manager of the app: one for the application, g.c gives it.
 */
package camerax.adapter;

import android.content.Context;

public final class DisplayInfoManager {
    public static final Companion g = new Companion();

    public final Context context;

    private DisplayInfoManager(Context context) {
        this.context = context;
    }

    public static final class Companion {
        private DisplayInfoManager instance;

        public synchronized DisplayInfoManager c(Context context) {
            if (instance == null) {
                instance = new DisplayInfoManager(context.getApplicationContext());
            }
            return instance;
        }
    }
}
