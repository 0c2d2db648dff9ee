/*
 * Stand-in for CameraX's androidx.camera.core.Camera (CameraX is a device library that no registry
 * here serves): a camera bound to use cases, and its info.
 */
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();
}
