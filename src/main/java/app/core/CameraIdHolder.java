/*
 * Something that holds a camera id, found inside a CameraInfo by CameraInfoUtils.
 */
package app.core;

public interface CameraIdHolder {
}
