/*
 * Kotlin's Result helpers under their short name: b throws the failure a result holds.
 */
package app.codec;

import kotlin.ResultKt;

public final class jc_2 {
    private jc_2() {
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
