/*
 * The value ValueFactory gives, anew on each call, for every kind it does not name.
 */
package x;

public final class p1_2 {
}
