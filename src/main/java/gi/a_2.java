/*
 * The full name of a class token, as the container's index keys use it (Koin's getFullName).
 */
package gi;

import kotlin.reflect.KClass;

import org.koin.ext.KClassExtKt;

public final class a_2 {
    private a_2() {
    }

    public static String a(KClass type) {
        return KClassExtKt.getFullName(type);
    }
}
