/*
 * The capture template compat of a camera: the type only; the use case graph factory keeps it.
 */
package v;

public final class l_2 {
}
