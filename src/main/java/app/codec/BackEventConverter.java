/*
 * Copies an Android BackEvent's touch position, progress and swipe edge into a BackEventData.
 */
package app.codec;

import android.os.Build;
import android.window.BackEvent;

import navigation.BackEventData;

public abstract class BackEventConverter {
    public static final BackEventData toBackEventData(BackEvent backEvent) {
        long frameTimeMillis;
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        // Frame time is read only on API 36 and above; older devices report 0.
        if (Build.VERSION.SDK_INT >= 36) {
            // getFrameTimeMillis is newer than the android-all this builds against: called by name.
            try {
                frameTimeMillis = (Long) BackEvent.class.getMethod("getFrameTimeMillis").invoke(backEvent);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        } else {
            frameTimeMillis = 0;
        }
        return new BackEventData(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }
}
