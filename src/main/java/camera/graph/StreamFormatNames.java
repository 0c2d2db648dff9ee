/*
 * Stream format names: nameOf names an image format for the log.
 */
package camera.graph;

import android.graphics.ImageFormat;

public final class StreamFormatNames {
    public static String nameOf(int format) {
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
