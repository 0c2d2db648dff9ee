/*
 * Stand-in for CameraX's androidx.camera.core.CameraInfo (CameraX is a device library that no
 * registry here serves): the type only.
 */
package androidx.camera.core;

public interface CameraInfo {
}
