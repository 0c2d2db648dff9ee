/*
 * The Camera2 camera backend: c reads the cameras' metadata, e builds camera controllers, and g
 * lists the controllers it has built, guarded by the lock f. a answers whether a graph config's
 * streams are supported together: 1 when each output's size is among the camera's output sizes for
 * its format, 2 when one is not, 0 when the camera gives no stream configuration.
 */
package camera.pipe;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import app.coroutines.ExplicitContinuation;

import camera.graph.CameraGraphConfig;
import camera.graph.OutputStreamConfig;
import camera.graph.StreamConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Camera2Backend {
    public final CameraMetadataProvider c;
    public final CameraControllerFactory e;
    public final Object f = new Object();
    public final List g = new ArrayList();

    public Camera2Backend(CameraMetadataProvider c, CameraControllerFactory e) {
        this.c = c;
        this.e = e;
    }

    public Object a(CameraGraphConfig config, ExplicitContinuation continuation) {
        StreamConfigurationMap map = (StreamConfigurationMap) c.d(config.a).c(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            return new FeatureCombinationResult(0);
        }
        for (Object stream : config.b) {
            for (OutputStreamConfig output : ((StreamConfig) stream).a) {
                Size[] sizes = map.getOutputSizes(output.b);
                if (sizes == null || !Arrays.asList(sizes).contains(output.a)) {
                    return new FeatureCombinationResult(2);
                }
            }
        }
        return new FeatureCombinationResult(1);
    }
}
