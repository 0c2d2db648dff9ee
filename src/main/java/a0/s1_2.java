/*
 * The camera graph's status monitor, as the camera pipe component provides it: the type only; the
 * controller and the session factories keep it.
 */
package a0;

public final class s1_2 {
}
