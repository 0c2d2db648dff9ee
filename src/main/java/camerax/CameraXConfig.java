/*
 * The CameraX config: the type only; the use case manager and the use case graph factory keep it.
 */
package camerax;

public final class CameraXConfig {
}
