/*
 * Kotlin's null checks under their shrunk name; hands on to kotlin.jvm.internal.Intrinsics.
 */
package lg;

import kotlin.jvm.internal.Intrinsics;

public abstract class k_2 {
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
