/*
 * Reports an image task's failure: the code and message are logged and kept on the task.
 */
package app.imaging;

import android.util.Log;

public final class ImageErrorReporter {
    private ImageErrorReporter() {
    }

    public static void report(ImageTask task, String code, String message) {
        Log.w("ImageTask", code + ": " + message);
        task.errorCode = code;
        task.errorMessage = message;
    }
}
