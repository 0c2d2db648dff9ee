/*
 * Four factory methods behave identically: each rejects a null name through checkNotNullParameter
 * and otherwise wraps the string in a new Name, so every call returns a separate instance.
 */
package app.codec;

import keys.Name;
import kotlin.jvm.internal.Intrinsics;

public abstract class NameFactory {
    public static final Name createKey(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new Name(str);
    }

    public static final Name createLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new Name(str);
    }

    public static final Name createName(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new Name(str);
    }

    public static final Name createTag(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new Name(str);
    }
}
