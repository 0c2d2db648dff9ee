/*
 * The answer of a feature combination query: a is 1 supported, 2 unsupported, 0 unknown.
 */
package camera.pipe;

public final class FeatureCombinationResult {
    public final int a;

    public FeatureCombinationResult(int a) {
        this.a = a;
    }
}
