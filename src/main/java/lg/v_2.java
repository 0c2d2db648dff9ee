/*
 * Kotlin class tokens under their short name; hands on to kotlin.jvm.internal.Reflection.
 */
package lg;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class v_2 {
    private v_2() {
    }

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
