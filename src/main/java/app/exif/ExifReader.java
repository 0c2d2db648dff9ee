/*
 * Reads an image's EXIF orientation as degrees of clockwise rotation.
 */
package app.exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parses the EXIF data from the stream once, in the constructor, which throws IOException if it
 * cannot be read; orientation() then maps the stored tag to clockwise degrees.
 */
public class ExifReader {
    private final ExifInterface exif;

    public ExifReader(InputStream input) throws IOException {
        this.exif = new ExifInterface(input);
    }

    public int orientation() {
        // A missing tag reads as normal, and mirrored or other values fall to the default, so only
        // the three plain rotations give a nonzero angle.
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
