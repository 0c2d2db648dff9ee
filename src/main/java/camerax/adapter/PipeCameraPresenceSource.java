/*
 * The camera presence source (tag "PipePresenceSrc"): cameraManager is the camera manager it reads
 * the camera ids from; update publishes the latest list, or the error that kept it from being read,
 * to its flow.
 */
package camerax.adapter;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PipeCameraPresenceSource {
    public final Object cameraManager;
    public final MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow(null);

    public PipeCameraPresenceSource(Object cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void update(List cameras, Throwable error) {
        flow.setValue(error != null ? error : cameras);
    }
}
