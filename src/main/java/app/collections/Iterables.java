/*
 * Sizes of iterables, handing on to Kotlin's collections: a collection's size, else the default.
 */
package app.collections;

import kotlin.collections.CollectionsKt;

public final class Iterables {
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
