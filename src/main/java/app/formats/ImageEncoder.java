/*
 * Encodes image bytes into one format: scaled to fit the target size, turned by rotation degrees
 * and compressed at quality, decoded at the given sample size.
 */
package app.formats;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;

public interface ImageEncoder {
    void encode(Context context, byte[] bytes, OutputStream out, int width, int height, int quality,
            int rotation, boolean keepExif, int sampleSize) throws IOException;
}
