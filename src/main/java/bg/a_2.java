/*
 * The coroutine marker under its short name, as the Java suspend bodies name it. They never
 * suspend, so they never compare with it; code that does compares with
 * kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED.
 */
package bg;

public enum a_2 {
    COROUTINE_SUSPENDED
}
