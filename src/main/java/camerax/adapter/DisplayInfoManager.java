/*
 * The display info manager of the app: one for the application, Companion.getInstance gives it.
 */
package camerax.adapter;

import android.content.Context;

public final class DisplayInfoManager {
    public static final Companion Companion = new Companion();

    public final Context context;

    private DisplayInfoManager(Context context) {
        this.context = context;
    }

    public static final class Companion {
        private DisplayInfoManager instance;

        public synchronized DisplayInfoManager getInstance(Context context) {
            if (instance == null) {
                instance = new DisplayInfoManager(context.getApplicationContext());
            }
            return instance;
        }
    }
}
