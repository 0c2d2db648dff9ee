/*
 * Small list utilities: a fixed singleton list, a fresh yf.c_2 builder created with argument 10,
 * and sealing a builder.
 */
package app.codec;

import java.util.Collections;
import java.util.List;

public abstract class CollectionHelpers {
    public static List wrapSingleton(Object element) {
        List list = Collections.singletonList(element);
        return list;
    }

    public static yf.c_2 newBuilder() {
        return new yf.c_2(10);
    }

    // Marks the builder read-only; an empty builder yields the shared empty instance.
    public static yf.c_2 finalizeOrEmpty(yf.c_2 builder) {
        builder.i();
        builder.C = true;
        // Only a positive B returns the builder that was passed in, so callers must use the return
        // value rather than their own reference.
        if (builder.B > 0) {
            return builder;
        }
        return yf.c_2.D;
    }
}
