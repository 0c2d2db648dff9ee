/*
 * Stand-in for CameraX's ExtraCroppingQuirk (CameraX is a device library that no registry here
 * serves): a is its table of device models, upper-cased, to the SDK levels they apply on (null for
 * every level). The stand-in lists no device.
 */
package androidx.camera.camera2.compat.quirk;

import android.util.Range;

import java.util.LinkedHashMap;

public final class ExtraCroppingQuirk {
    public static final LinkedHashMap<String, Range<Integer>> a = new LinkedHashMap<>();
}
