/*
 * Key material: the value that holds a key's secret (for AES-CMAC, its bytes in a Wrapper).
 */
package keymaterial;

public final class KeyMaterial {
    public final Object value;

    public KeyMaterial(Object value) {
        this.value = value;
    }
}
