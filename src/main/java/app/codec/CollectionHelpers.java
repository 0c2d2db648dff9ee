/*
 * Small list utilities: a fixed singleton list, a fresh SealableList created with capacity 10,
 * and sealing a builder.
 */
package app.codec;

import collections.SealableList;

import java.util.Collections;
import java.util.List;

public abstract class CollectionHelpers {
    public static List wrapSingleton(Object element) {
        List list = Collections.singletonList(element);
        return list;
    }

    public static SealableList newBuilder() {
        return new SealableList(10);
    }

    // Marks the builder read-only; an empty builder yields the shared empty instance.
    public static SealableList finalizeOrEmpty(SealableList builder) {
        builder.checkNotSealed();
        builder.sealed = true;
        // Only a positive count returns the builder that was passed in, so callers must use the return
        // value rather than their own reference.
        if (builder.count > 0) {
            return builder;
        }
        return SealableList.EMPTY;
    }
}
