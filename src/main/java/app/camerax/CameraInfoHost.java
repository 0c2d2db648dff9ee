/*
 * The host of the Camera2 camera info, focus metering builder and LiveData channels. Objects come
 * and go by their identifiers in the registrar's instance manager.
 */
package app.camerax;

import android.hardware.camera2.CameraCharacteristics;
import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Every method looks its objects up by identifier in the registrar's shared instance manager, so
 * an identifier made through one channel group can be used by another; an unknown identifier looks
 * up as null.
 */
public class CameraInfoHost {
    public final PigeonRegistrar registrar;

    public CameraInfoHost(PigeonRegistrar registrar) {
        this.registrar = registrar;
    }

    /**
     * The cast is unchecked, so an identifier that maps to the wrong kind of object fails with
     * ClassCastException where the result is used.
     */
    private <T> T get(Long identifier) {
        return registrar.instanceManager.getInstance(identifier);
    }

    public Long from(Long cameraInfoId) {
        // Wraps the CameraInfo in a Camera2CameraInfo and returns the wrapper's identifier; an
        // object already registered keeps its first identifier.
        return registrar.instanceManager.addHostCreatedInstance(Camera2CameraInfo.from((CameraInfo) get(cameraInfoId)));
    }

    public String getCameraId(Long identifier) {
        return this.<Camera2CameraInfo>get(identifier).getCameraId();
    }

    public Object getCameraCharacteristic(Long identifier, Long keyId) {
        // The characteristic key is itself an instance-manager object, looked up by keyId.
        return this.<Camera2CameraInfo>get(identifier).getCameraCharacteristic((CameraCharacteristics.Key<?>) get(keyId));
    }

    public void createBuilder(Long identifier, Long pointId) {
        // The Flutter side chose identifier, so the builder is stored under it rather than under a
        // new one.
        registrar.instanceManager.addDartCreatedInstance(new FocusMeteringAction.Builder((MeteringPoint) get(pointId)), identifier);
    }

    public void createBuilderWithMode(Long identifier, Long pointId, Long mode) {
        // mode arrives as a Long and is narrowed to the int metering mode.
        registrar.instanceManager.addDartCreatedInstance(new FocusMeteringAction.Builder((MeteringPoint) get(pointId), mode.intValue()), identifier);
    }

    public void addPoint(Long identifier, Long pointId) {
        this.<FocusMeteringAction.Builder>get(identifier).addPoint((MeteringPoint) get(pointId));
    }

    public void addPointWithMode(Long identifier, Long pointId, Long mode) {
        this.<FocusMeteringAction.Builder>get(identifier).addPoint((MeteringPoint) get(pointId), mode.intValue());
    }

    public void disableAutoCancel(Long identifier) {
        this.<FocusMeteringAction.Builder>get(identifier).disableAutoCancel();
    }

    public Long build(Long identifier) {
        // The built action is registered as host-made, getting the next free identifier, which is
        // the reply.
        return registrar.instanceManager.addHostCreatedInstance(this.<FocusMeteringAction.Builder>get(identifier).build());
    }

    public void listen(Long identifier, Long observerId) {
        // observeForever ties the observer to no lifecycle, so it stays registered until
        // removeObservers is called.
        this.<LiveData<Object>>get(identifier).observeForever((Observer<Object>) get(observerId));
    }

    public void removeObservers(Long identifier) {
        this.<LiveData<Object>>get(identifier).removeObservers();
    }

    public Long getValue(Long identifier) {
        // A null current value gives a null identifier.
        return registrar.instanceManager.addHostCreatedInstance(this.<LiveData<Object>>get(identifier).getValue());
    }
}
