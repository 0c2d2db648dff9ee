/*
 * A CameraInfo that stands for another one: getImplementation gives the one it stands for, or
 * itself.
 */
package app.camerainfo;

import androidx.camera.core.CameraInfo;

public interface CameraInfoImpl extends CameraInfo {
    CameraInfoImpl getImplementation();
}
