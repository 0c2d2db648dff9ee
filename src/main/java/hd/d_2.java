/*
 * The client a kind 18 request belongs to: the type only.
 */
package hd;

public final class d_2 {
}
