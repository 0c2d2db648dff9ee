/*
 * A pair under its short name: kotlin.Pair.
 */
package wf;

import kotlin.Pair;

public final class g_2 {
    public final Pair a;

    public g_2(Object first, Object second) {
        this.a = new Pair(first, second);
    }
}
