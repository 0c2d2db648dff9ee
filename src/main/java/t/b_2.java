/*
 * The request compat of a camera.
 */
package t;

public final class b_2 {
}
