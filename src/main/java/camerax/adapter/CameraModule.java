/*
 * The module of a CameraX camera: its setup (ComponentSetup: context, thread config, camera pipe,
 * session settings, camera devices, CameraX config). getMetadataProvider() gives the camera pipe's
 * metadata provider.
 */
package camerax.adapter;

import app.camera.ComponentSetup;

import camera.pipe.CameraMetadataProvider;
import camera.pipe.CameraPipe;

public final class CameraModule {
    public final ComponentSetup setup;

    public CameraModule(ComponentSetup setup) {
        this.setup = setup;
    }

    public CameraMetadataProvider getMetadataProvider() {
        return ((CameraPipe) setup.processorOrCameraPipe).metadataProvider();
    }
}
