/*
 * Image type constants, each exposing a fixed integer code from 0 to 3 through getValue.
 */
package app.codec;

public enum ImageType implements IntValued {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);
    
    private final int value;

    private ImageType(int i) {
        this.value = i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
