/*
 * The image encoders by format id: 0 JPEG, 1 PNG, 2 WebP.
 */
package app.formats;

import android.graphics.Bitmap;

import java.util.Map;

public final class EncoderRegistry {
    public static final Map<Integer, ImageEncoder> encoders = Map.of(
            0, new BitmapEncoder(Bitmap.CompressFormat.JPEG),
            1, new BitmapEncoder(Bitmap.CompressFormat.PNG),
            2, new BitmapEncoder(Bitmap.CompressFormat.WEBP_LOSSY));

    private EncoderRegistry() {
    }
}
