/*
 * The CameraX session processor manager: the type only; the use case manager and the camera info
 * keep it.
 */
package camerax;

public final class SessionProcessorManager {
}
