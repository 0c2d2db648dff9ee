/*
 * The CameraX config: the type only; the use case manager and the use case graph factory keep it.
 */
package h0;

public final class e0_2 {
}
