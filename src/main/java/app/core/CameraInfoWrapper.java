/*
 * A CameraInfo that wraps others: find gives the wrapped object of the requested type, or null.
 */
package app.core;

import androidx.camera.core.CameraInfo;

import kotlin.reflect.KClass;

public interface CameraInfoWrapper extends CameraInfo {
    Object find(KClass type);
}
