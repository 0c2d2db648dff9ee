/*
 * Wraps throwables in wf.h_2 values and rethrows them later without checked-exception
 * declarations.
 */
package app.codec;

public abstract class ResultUtils {
    /**
     * Objects other than wf.h_2, null included, pass silently; a wrapper's A field is rethrown
     * unchanged.
     */
    public static final void throwIfFailure(Object obj) {
        try {
            if (obj instanceof wf.h_2) {
                throw ((wf.h_2) obj).A;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    public static final wf.h_2 failure(Throwable th) {
        lg.k_2.e(th, "exception");
        return new wf.h_2(th);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
