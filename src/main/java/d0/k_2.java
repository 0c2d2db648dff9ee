/*
 * The offsets between the system clocks, as a camera graph reads them.
 */
package d0;

public final class k_2 {
}
