/*
 * The styleable attributes of an image view: e its image, its image again (read when the view has
 * none), its tint and its tint mode.
 */
package h;

public final class a_2 {
    public static final int[] e = {
        android.R.attr.src, android.R.attr.src, android.R.attr.tint, android.R.attr.tintMode};

    private a_2() {
    }
}
