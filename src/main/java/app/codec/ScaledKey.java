/*
 * An immutable pair of a MarkerKey and a float scale.
 */
package app.codec;

public final class ScaledKey {
    public final MarkerKey key;
    public final float scale;

    public ScaledKey(MarkerKey key, float scale) {
        this.key = key;
        this.scale = scale;
    }
}
