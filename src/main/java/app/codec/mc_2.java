/*
 * The 3A modes a camera supports, from its metadata: b the AF modes, c the AWB modes, d the AE
 * mode to use for the one wanted (itself when supported, else ON, else OFF).
 */
package app.codec;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.List;

public final class mc_2 {
    private mc_2() {
    }

    private static List<Integer> modes(a0.t_2 metadata, CameraCharacteristics.Key key) {
        List<Integer> modes = new ArrayList<>();
        int[] values = (int[]) metadata.c(key);
        if (values != null) {
            for (int value : values) {
                modes.add(value);
            }
        }
        return modes;
    }

    public static List<Integer> b(a0.t_2 metadata) {
        return modes(metadata, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
    }

    public static List<Integer> c(a0.t_2 metadata) {
        return modes(metadata, CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
    }

    public static Integer d(a0.t_2 metadata, int aeMode) {
        List<Integer> supported = modes(metadata, CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        if (supported.contains(aeMode)) {
            return aeMode;
        }
        return supported.contains(1) ? 1 : 0;
    }
}
