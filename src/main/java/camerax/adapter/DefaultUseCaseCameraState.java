/*
 * The use case camera state of a camera, from its properties.
 */
package camerax.adapter;

public final class DefaultUseCaseCameraState implements UseCaseCameraState {
    public final CameraProperties cameraProperties;

    public DefaultUseCaseCameraState(CameraProperties cameraProperties) {
        this.cameraProperties = cameraProperties;
    }
}
