/*
 * The single instance, INSTANCE, that ValueFactory kind 13 hands to a new qh.e0_2.
 */
package jc;

public final class y_2 {
    public static final y_2 INSTANCE = new y_2();
}
