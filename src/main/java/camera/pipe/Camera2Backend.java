/*
 * The Camera2 camera backend: metadataProvider reads the cameras' metadata, controllerFactory
 * builds camera controllers, and controllers lists the controllers it has built, guarded by lock.
 * isConfigSupported answers whether a graph config's streams are supported together: 1 when each
 * output's size is among the camera's output sizes for its format, 2 when one is not, 0 when the
 * camera gives no stream configuration.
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
    public final CameraMetadataProvider metadataProvider;
    public final CameraControllerFactory controllerFactory;
    public final Object lock = new Object();
    public final List controllers = new ArrayList();

    public Camera2Backend(CameraMetadataProvider metadataProvider, CameraControllerFactory controllerFactory) {
        this.metadataProvider = metadataProvider;
        this.controllerFactory = controllerFactory;
    }

    public Object isConfigSupported(CameraGraphConfig config, ExplicitContinuation continuation) {
        StreamConfigurationMap map = (StreamConfigurationMap) metadataProvider.getMetadata(config.cameraId).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            return new FeatureCombinationResult(0);
        }
        for (Object stream : config.streams) {
            for (OutputStreamConfig output : ((StreamConfig) stream).outputs) {
                Size[] sizes = map.getOutputSizes(output.format);
                if (sizes == null || !Arrays.asList(sizes).contains(output.size)) {
                    return new FeatureCombinationResult(2);
                }
            }
        }
        return new FeatureCombinationResult(1);
    }
}
