/*
 * A video quality selector: the type only.
 */
package f1;

public final class w_2 {
}
