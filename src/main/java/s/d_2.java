/*
 * The CameraX camera devices: the type only; the use case manager keeps it.
 */
package s;

public final class d_2 {
}
