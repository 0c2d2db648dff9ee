/*
 * Kotlin's arrayListOf under its short name: f gives a new ArrayList of the elements.
 */
package xf;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static ArrayList f(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
