/*
 * Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider: the camera provider over
 * a context's camera service. Its cameras are those of the Camera2 service; binding use cases picks the first camera
 * the selector accepts. The lifecycle owner is left out: use cases stay bound until unbound.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import androidx.camera.camera2.internal.Camera2CameraInfoImpl;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds a new provider on each getInstance call, unlike CameraX, whose provider is one per
 * process; so bindings made through one instance are not seen by isBound on another.
 */
public final class ProcessCameraProvider {
    private final CameraManager cameraManager;
    private final List<CameraInfo> cameraInfos = new ArrayList<>();
    private final Set<UseCase> bound = new LinkedHashSet<>();

    private ProcessCameraProvider(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(new ProcessCameraProvider(context));
    }

    public List<CameraInfo> getAvailableCameraInfos() throws CameraAccessException {
        for (String id : cameraManager.getCameraIdList()) {
            boolean known = false;
            for (CameraInfo info : cameraInfos) {
                known |= ((Camera2CameraInfoImpl) info).getCameraId().equals(id);
            }
            if (!known) {
                cameraInfos.add(new Camera2CameraInfoImpl(id, cameraManager.getCameraCharacteristics(id)));
            }
        }
        return new ArrayList<>(cameraInfos);
    }

    public Camera bindToLifecycle(CameraSelector cameraSelector, UseCase... useCases) throws CameraAccessException {
        List<CameraInfo> selected = cameraSelector.filter(getAvailableCameraInfos());
        if (selected.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        bound.addAll(Arrays.asList(useCases));
        CameraInfo info = selected.get(0);
        return () -> info;
    }

    public boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    public void unbind(UseCase... useCases) {
        bound.removeAll(Arrays.asList(useCases));
    }

    public void unbindAll() {
        bound.clear();
    }
}
