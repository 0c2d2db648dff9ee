/*
 * The styleable attributes of an image view: ATTRS its image, its image again (read when the view
 * has none), its tint and its tint mode.
 */
package app.ui;

public final class ImageViewStyleable {
    public static final int[] ATTRS = {
        android.R.attr.src, android.R.attr.src, android.R.attr.tint, android.R.attr.tintMode};

    private ImageViewStyleable() {
    }
}
