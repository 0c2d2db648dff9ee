/*
 * Scans capture request infos, but only when StillCaptureFlashStopRepeatingQuirk is found. It sets
 * two flags independently: one for template value 2 and one for CONTROL_AE_MODE 2 or 3.
 */
package app.codec;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.StillCaptureFlashStopRepeatingQuirk;

import camera.graph.CaptureRequestInfo;
import camera.graph.RequestTemplate;

import camerax.quirk.DeviceQuirks;

import java.util.ArrayList;

public abstract class StillCaptureFlashUtil {
    // True when the quirk is present, some request uses template 2 and some request
    // has CONTROL_AE_MODE 2 or 3.
    public static final boolean requiresFlashStopRepeating(ArrayList captureRequestInfos) {
        // Without the quirk the list is never touched, so even a null list gives false.
        if (DeviceQuirks.get(StillCaptureFlashStopRepeatingQuirk.class) != null) {
            int size = captureRequestInfos.size();
            boolean isFlashOn = false;
            boolean isFlashAuto = false;
            int index = 0;
            while (index < size) {
                Object next = captureRequestInfos.get(index);
                index++;
                CaptureRequestInfo request = (CaptureRequestInfo) next;
                RequestTemplate template = request.template;
                if (template != null && template.value == 2) {
                    isFlashOn = true;
                }
                CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
                Integer aeMode = (Integer) request.parameters.get(key);
                // Continues unless aeMode is 2 or 3, so a null or 1 leaves the flag unchanged.
                if ((aeMode == null || aeMode.intValue() != 2) && (aeMode == null || aeMode.intValue() != 3)) {
                    continue;
                }
                isFlashAuto = true;
            }
            // The flags may come from different requests, for example one with template 2 and
            // another with AE mode 3.
            if (isFlashOn && isFlashAuto) {
                return true;
            }
        }
        return false;
    }
}
