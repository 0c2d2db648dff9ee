/*
 * The answer of a feature combination query: value is 1 supported, 2 unsupported, 0 unknown.
 */
package camera.pipe;

public final class FeatureCombinationResult {
    public final int value;

    public FeatureCombinationResult(int value) {
        this.value = value;
    }
}
