/*
 * Finds a camera id by unwrapping a CameraInfo until an object of the requested type turns up.
 */
package app.codec;

import androidx.camera.core.CameraInfo;
import app.camera.presence.PresenceId;
import app.camerainfo.CameraInfoImpl;
import app.core.CameraIdHolder;
import app.core.CameraInfoWrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class CameraInfoUtils {
    public static String getCameraId(CameraInfo cameraInfo) {
        Intrinsics.checkNotNullParameter(cameraInfo, "$this$cameraId");
        // Returns null when unwrapping finds no CameraIdHolder; otherwise the holder is cast to
        // PresenceId to read its id, which throws ClassCastException for any other CameraIdHolder
        // type.
        CameraIdHolder cameraIdHolder = (CameraIdHolder)unwrapAs(cameraInfo, Reflection.getOrCreateKotlinClass(CameraIdHolder.class));
        if (cameraIdHolder != null) {
            return ((PresenceId)cameraIdHolder).id;
        }
        return null;
    }

    // Recursively unwrap potential wrapper CameraInfo implementations to find the target interface
    public static Object unwrapAs(CameraInfo info, KClass type) {
        Intrinsics.checkNotNullParameter(info, "<this>");
        if (info instanceof CameraInfoWrapper) {
            return ((CameraInfoWrapper)info).find(type);
        } else if (info instanceof CameraInfoImpl) {
            CameraInfoImpl impl = (CameraInfoImpl)info;
            // Recursion continues only while getImplementation returns a different object; an impl
            // that returns itself, or any other CameraInfo class, yields null.
            if (impl.getImplementation() != info) {
                CameraInfoImpl implementation = impl.getImplementation();
                Intrinsics.checkNotNullExpressionValue(implementation, "getImplementation(...)");
                return unwrapAs(implementation, type);
            }
        }
        return null;
    }
}
