/*
 * Stand-in for CameraX's androidx.camera.core.MeteringPoint: the type only.
 */
package androidx.camera.core;

public class MeteringPoint {
}
