/*
 * Kotlin's Result helpers under their short name: a makes the failure result of a throwable, b
 * throws the failure a result holds.
 */
package app.codec;

import kotlin.ResultKt;

public final class jc_2 {
    private jc_2() {
    }

    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
