/*
 * Kotlin's Unit under its short name.
 */
package wf;

import kotlin.Unit;

public final class v_2 {
    public static final Unit a = Unit.INSTANCE;
}
