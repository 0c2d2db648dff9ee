/*
 * Changes to mutable collections, handing on to Kotlin's collections.
 */
package app.collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class MutableCollections {
    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
