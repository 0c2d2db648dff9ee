/*
 * Kotlin's map builder under its short name: f gives the map of the pairs, in their order.
 */
package xf;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class w_2 {
    public static Map f(wf.g_2[] pairs) {
        Pair[] entries = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            entries[i] = pairs[i].a;
        }
        return MapsKt.mapOf(entries);
    }
}
