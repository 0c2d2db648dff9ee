/*
 * Builds camera surface combinations from a pair of sizes (ValueFactory kind 23); INSTANCE is its
 * single instance. privCombinations(first, second) gives the one combination of two private
 * surfaces of those sizes, in that order, with the use case StreamUseCase.DEFAULT.
 */
package camerax.surface;

import java.util.List;

public final class SurfaceCombinationFactory {
    public static final SurfaceCombinationFactory INSTANCE = new SurfaceCombinationFactory();

    public static List<SurfaceCombination> privCombinations(SurfaceSize first, SurfaceSize second) {
        SurfaceCombination combination = new SurfaceCombination();
        combination.addSurfaceConfig(SurfaceConfig.create(SurfaceType.PRIV, first, StreamUseCase.DEFAULT));
        combination.addSurfaceConfig(SurfaceConfig.create(SurfaceType.PRIV, second, StreamUseCase.DEFAULT));
        return List.of(combination);
    }
}
