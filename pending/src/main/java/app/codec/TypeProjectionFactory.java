/*
 * Builds an rg.f_2 that pairs the given type with rg.g_2.INVARIANT.
 */
package app.codec;

public abstract class TypeProjectionFactory {
    public static rg.f_2 invariantOf(lg.b0_2 type) {
        return new rg.f_2(rg.g_2.INVARIANT, type);
    }
}
