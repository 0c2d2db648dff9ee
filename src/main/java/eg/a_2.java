/*
 * Throwable.addSuppressed found by reflection, for ThrowableUtils on old platforms; null when
 * the platform has no such method.
 */
package eg;

import java.lang.reflect.Method;

public final class a_2 {
    public static final Method a;

    static {
        Method method;
        try {
            method = Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            method = null;
        }
        a = method;
    }
}
