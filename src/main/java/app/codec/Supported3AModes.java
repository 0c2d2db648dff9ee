/*
 * The 3A modes a camera supports, from its metadata: afModes the AF modes, awbModes the AWB modes,
 * aeModeFor the AE mode to use for the one wanted (itself when supported, else ON, else OFF).
 */
package app.codec;

import android.hardware.camera2.CameraCharacteristics;

import camera.pipe.CameraMetadata;

import java.util.ArrayList;
import java.util.List;

public final class Supported3AModes {
    private Supported3AModes() {
    }

    private static List<Integer> modes(CameraMetadata metadata, CameraCharacteristics.Key key) {
        List<Integer> modes = new ArrayList<>();
        int[] values = (int[]) metadata.get(key);
        if (values != null) {
            for (int value : values) {
                modes.add(value);
            }
        }
        return modes;
    }

    public static List<Integer> afModes(CameraMetadata metadata) {
        return modes(metadata, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
    }

    public static List<Integer> awbModes(CameraMetadata metadata) {
        return modes(metadata, CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
    }

    public static Integer aeModeFor(CameraMetadata metadata, int aeMode) {
        List<Integer> supported = modes(metadata, CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        if (supported.contains(aeMode)) {
            return aeMode;
        }
        return supported.contains(CameraCharacteristics.CONTROL_AE_MODE_ON) ? CameraCharacteristics.CONTROL_AE_MODE_ON : CameraCharacteristics.CONTROL_AE_MODE_OFF;
    }
}
