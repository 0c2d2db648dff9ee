/*
 * Kotlin's shared empty list.
 */
package xf;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    public static final List A = CollectionsKt.emptyList();
}
