/*
 * Kotlin's list copy under its short name: G gives a new list of an iterable's elements.
 */
package xf;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class k_2 {
    public static List G(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
