/*
 * Request body types: a is a form's (qe.g_2).
 */
package te;

import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Reflection;

public final class d_2 {
    public static final cf.a_2 a = new cf.a_2(new TypeInfo(Reflection.getOrCreateKotlinClass(qe.g_2.class), null));
}
