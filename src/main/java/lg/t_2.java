/*
 * Kotlin's Ref.LongRef under its short name: a long that a lambda captured.
 */
package lg;

public final class t_2 {
    public long A;
}
