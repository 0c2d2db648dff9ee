/*
 * A single instance, INSTANCE, that ValueFactory kind 13 loads before it builds a qh.e0_2.
 */
package qh;

public final class z0_2 {
    public static final z0_2 INSTANCE = new z0_2();
}
