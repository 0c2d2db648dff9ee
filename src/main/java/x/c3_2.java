/*
 * The camera control of a camera's evs.
 */
package x;

public final class c3_2 {
}
