/*
 * Builds camera surface combinations from a pair of sizes (ValueFactory kind 23); a is its single
 * instance. a(first, second) gives the one combination of two private surfaces of those sizes, in
 * that order, with the use case n0.t2_2.e.
 */
package camerax.surface;

import java.util.List;

public final class SurfaceCombinationFactory {
    public static final SurfaceCombinationFactory a = new SurfaceCombinationFactory();

    public static List<SurfaceCombination> a(SurfaceSize first, SurfaceSize second) {
        SurfaceCombination combination = new SurfaceCombination();
        combination.a(SurfaceConfig.i(SurfaceType.PRIV, first, StreamUseCase.e));
        combination.a(SurfaceConfig.i(SurfaceType.PRIV, second, StreamUseCase.e));
        return List.of(combination);
    }
}
