/*
 * A capture session factory: what the camera controller opens its capture sessions with. One
 * implementation for each API level and session mode (u_2 for M and high speed, b0.t_2, b0.w_2,
 * b0.p_2 for extensions).
 */
package app.camera.presence;

public interface CaptureSessionFactory {
}
