/*
 * Kotlin's listOf under its short name; hands on to kotlin.collections.
 */
package xf;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class i {
    private i() {
    }

    public static List b(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
