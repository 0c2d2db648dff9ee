/*
 * The parameters of a key as stored: its key material.
 */
package primitives;

import keymaterial.KeyMaterial;

public final class KeyParams {
    public final KeyMaterial material;

    public KeyParams(KeyMaterial material) {
        this.material = material;
    }
}
