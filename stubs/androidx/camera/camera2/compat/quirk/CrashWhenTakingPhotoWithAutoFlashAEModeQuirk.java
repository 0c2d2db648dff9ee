/*
 * Stand-in for CameraX's CrashWhenTakingPhotoWithAutoFlashAEModeQuirk (CameraX is a device library
 * that no registry here serves): the quirk type only.
 */
package androidx.camera.camera2.compat.quirk;

public final class CrashWhenTakingPhotoWithAutoFlashAEModeQuirk {
}
