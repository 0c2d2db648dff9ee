/*
 * Wraps throwables in kotlin.Result failures and rethrows them later without checked-exception
 * declarations.
 */
package app.codec;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResultUtils {
    /**
     * Objects other than a Result failure, null included, pass silently; a failure's exception is rethrown
     * unchanged.
     */
    public static final void throwIfFailure(Object obj) {
        try {
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    public static final Result.Failure failure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "exception");
        return new Result.Failure(th);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
