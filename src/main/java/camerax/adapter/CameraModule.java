/*
 * The module of a CameraX camera: a its setup (ComponentSetup: context, thread config, camera
 * pipe, session settings, camera devices, CameraX config). a() gives the camera pipe's metadata
 * provider.
 */
package camerax.adapter;

import app.camera.ComponentSetup;

import camera.pipe.CameraMetadataProvider;
import camera.pipe.CameraPipe;

public final class CameraModule {
    public final ComponentSetup a;

    public CameraModule(ComponentSetup a) {
        this.a = a;
    }

    public CameraMetadataProvider a() {
        return ((CameraPipe) a.processorOrCameraPipe).metadataProvider();
    }
}
