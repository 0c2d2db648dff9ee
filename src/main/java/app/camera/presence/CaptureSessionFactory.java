/*
 * A capture session factory: what the camera controller opens its capture sessions with. One
 * implementation for each API level and session mode (AndroidMSessionFactory for M and high
 * speed, AndroidNSessionFactory, AndroidPSessionFactory, ExtensionSessionFactory for extensions).
 */
package app.camera.presence;

public interface CaptureSessionFactory {
}
