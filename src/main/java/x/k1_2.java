/*
 * The control state of a camera; the frame rate check of its use cases runs against it.
 */
package x;

public final class k1_2 {
}
