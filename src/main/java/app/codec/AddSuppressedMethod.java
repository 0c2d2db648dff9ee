/*
 * Throwable.addSuppressed found by reflection, for ThrowableUtils on old platforms; null when
 * the platform has no such method.
 */
package app.codec;

import java.lang.reflect.Method;

public final class AddSuppressedMethod {
    public static final Method METHOD;

    static {
        Method method;
        try {
            method = Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            method = null;
        }
        METHOD = method;
    }
}
