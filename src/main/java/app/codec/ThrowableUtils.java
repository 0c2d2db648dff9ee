/*
 * Attaches a suppressed exception to a throwable, using either reflection or the direct call
 * depending on PlatformSdkVersion.sdkInt, and can rethrow checked exceptions without declaring
 * them.
 */
package app.codec;

import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;

public abstract class ThrowableUtils {
    public static final void addSuppressedCompat(Throwable throwable, Throwable exception) {
        // A throwable is never added to itself, since Throwable.addSuppressed rejects
        // self-suppression.
        if (throwable != exception) {
            Integer num = PlatformSdkVersion.sdkInt;
            if (num != null && num.intValue() < Build.VERSION_CODES.KITKAT) {
                // Older platforms only reach addSuppressed through reflection.
                Method method = AddSuppressedMethod.METHOD;
                // When no reflected method is available, the exception is silently left
                // unattached.
                if (method != null) {
                    try {
                        method.invoke(throwable, exception);
                    } catch (Exception e) {
                        // The RuntimeException return type of sneakyThrow lets this line use
                        // throw, though the call itself always throws.
                        throw sneakyThrow(e);
                    }
                    return;
                }
                return;
            }
            throwable.addSuppressed(exception);
        }
    }

    public static final String printStackTraceToString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
