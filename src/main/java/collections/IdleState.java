/*
 * The shared empty list that stands for "nothing collected".
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdleState {
    public static final List EMPTY = CollectionsKt.emptyList();
}
