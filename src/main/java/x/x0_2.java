/*
 * The display info manager of the app: one for the application, g.c gives it.
 */
package x;

import android.content.Context;

public final class x0_2 {
    public static final Companion g = new Companion();

    public final Context context;

    private x0_2(Context context) {
        this.context = context;
    }

    public static final class Companion {
        private x0_2 instance;

        public synchronized x0_2 c(Context context) {
            if (instance == null) {
                instance = new x0_2(context.getApplicationContext());
            }
            return instance;
        }
    }
}
