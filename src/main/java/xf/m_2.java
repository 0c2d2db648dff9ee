/*
 * Kotlin's collection-size helper: the size of a Collection, otherwise the given default.
 */
package xf;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    public static int i(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
