/*
 * The options of a client API that takes none; a is the one instance.
 */
package l8;

public final class b_2 {
    public static final b_2 a = new b_2();
}
