/*
 * Unregisters an availability callback when a producer scope closes: kinds 1 and 3 from the
 * camera manager given, kind 2 from the device manager's camera manager.
 */
package app.camera.presence;

import android.hardware.camera2.CameraManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AvailabilityCallbackRemover implements Function0<Unit> {
    private final int kind;
    private final Object owner;
    private final CameraManager.AvailabilityCallback callback;

    public AvailabilityCallbackRemover(int kind, Object owner, CameraManager.AvailabilityCallback callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        CameraManager manager = kind == 2 ? ((Camera2DeviceManager) owner).manager : (CameraManager) owner;
        manager.unregisterAvailabilityCallback(callback);
        return Unit.INSTANCE;
    }
}
