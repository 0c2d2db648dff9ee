/*
 * The callback a kind 20 lookup is made for: the type only.
 */
package xd;

public final class e1_2 {
}
