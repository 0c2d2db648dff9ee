/*
 * An ImageEncoder over Android's Bitmap: decodes the bytes, scales them down so the smaller side
 * still covers the target, rotates and compresses in its format. A re-encoded bitmap carries no
 * EXIF, whatever keepExif says.
 */
package app.formats;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.IOException;
import java.io.OutputStream;

public class BitmapEncoder implements ImageEncoder {
    private final Bitmap.CompressFormat format;

    public BitmapEncoder(Bitmap.CompressFormat format) {
        this.format = format;
    }

    @Override
    public void encode(Context context, byte[] bytes, OutputStream out, int width, int height, int quality,
            int rotation, boolean keepExif, int sampleSize) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            throw new IOException("not an image");
        }
        float scale = Math.min(1f, Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(rotation);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        result.compress(format, quality, out);
    }
}
