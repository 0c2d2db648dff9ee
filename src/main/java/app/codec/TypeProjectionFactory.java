/*
 * Builds a KTypeProjection that pairs the given type with KVariance.INVARIANT.
 */
package app.codec;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

public abstract class TypeProjectionFactory {
    public static KTypeProjection invariantOf(KType type) {
        return new KTypeProjection(KVariance.INVARIANT, type);
    }
}
