/*
 * The settings a client API is built with; c holds the defaults.
 */
package l8;

public final class h_2 {
    public static final h_2 c = new h_2();
}
