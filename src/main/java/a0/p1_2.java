/*
 * Stream format names: b names an image format for the log.
 */
package a0;

import android.graphics.ImageFormat;

public final class p1_2 {
    public static String b(int format) {
        switch (format) {
            case ImageFormat.PRIVATE:
                return "PRIVATE";
            case ImageFormat.YUV_420_888:
                return "YUV_420_888";
            case ImageFormat.JPEG:
                return "JPEG";
            default:
                return "UNKNOWN(" + format + ")";
        }
    }
}
