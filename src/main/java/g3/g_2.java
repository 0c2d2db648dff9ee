/*
 * The graph a kind 6 holder is made for: the type only.
 */
package g3;

public final class g_2 {
}
