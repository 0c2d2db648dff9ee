/*
 * The Camera2 camera backend: c reads the cameras' metadata, e builds camera controllers, and g
 * lists the controllers it has built, guarded by the lock f. a answers whether a graph config's
 * streams are supported together: 1 when each output's size is among the camera's output sizes for
 * its format, 2 when one is not, 0 when the camera gives no stream configuration.
 */
package b0;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class f0_2 {
    public final f0.b_2 c;
    public final hc.c_2 e;
    public final Object f = new Object();
    public final List g = new ArrayList();

    public f0_2(f0.b_2 c, hc.c_2 e) {
        this.c = c;
        this.e = e;
    }

    public Object a(a0.j_2 config, ag.c_2 continuation) {
        StreamConfigurationMap map = (StreamConfigurationMap) c.d(config.a).c(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            return new a0.i0_2(0);
        }
        for (Object stream : config.b) {
            for (a0.c1_2 output : ((a0.b0_2) stream).a) {
                Size[] sizes = map.getOutputSizes(output.b);
                if (sizes == null || !Arrays.asList(sizes).contains(output.a)) {
                    return new a0.i0_2(2);
                }
            }
        }
        return new a0.i0_2(1);
    }
}
