/*
 * The camera graph's time source, as the camera pipe component provides it: the type only; the
 * controller keeps it.
 */
package d0;

public final class l_2 {
}
