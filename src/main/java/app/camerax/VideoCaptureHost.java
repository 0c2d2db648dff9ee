/*
 * The host of the camera provider, image analysis, resolution strategy and video capture channels.
 * Objects come and go by their identifiers in the registrar's instance manager.
 */
package app.camerax;

import android.util.Size;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.UseCase;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoOutput;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bridges channel calls to CameraX. Each method looks up its arguments by identifier in the
 * registrar's instance manager, makes the CameraX call, and registers any object that comes back.
 * Objects the caller asks for are stored under the identifier it supplies. Objects CameraX
 * produces get a new identifier, which is returned. An identifier must be registered before a
 * method that takes it is called: for example, getInstance before bindToLifecycle, or
 * createImageAnalysis before setAnalyzer.
 */
public class VideoCaptureHost {
    public final PigeonRegistrar registrar;

    public VideoCaptureHost(PigeonRegistrar registrar) {
        this.registrar = registrar;
    }

    /**
     * Unchecked lookup whose type comes from the caller's witness or cast, so an identifier
     * holding the wrong kind of object fails with a ClassCastException where the result is used.
     */
    private <T> T get(Long identifier) {
        return registrar.instanceManager.getInstance(identifier);
    }

    /**
     * Keeps the order of the identifiers, so the varargs calls of bindToLifecycle and unbind
     * receive the use cases as listed.
     */
    private UseCase[] useCases(List<Long> identifiers) {
        UseCase[] useCases = new UseCase[identifiers.size()];
        for (int i = 0; i < useCases.length; i++) {
            useCases[i] = get(identifiers.get(i));
        }
        return useCases;
    }

    public void createImageAnalysis(Long identifier) {
        registrar.instanceManager.addDartCreatedInstance(new ImageAnalysis(), identifier);
    }

    public void setAnalyzer(Long identifier, Long analyzerId) {
        // The analyzer runs on the main executor of the registrar's context, so each frame's
        // callback arrives on the main thread.
        this.<ImageAnalysis>get(identifier).setAnalyzer(registrar.context.getMainExecutor(), (ImageAnalysis.Analyzer) get(analyzerId));
    }

    public void clearAnalyzer(Long identifier) {
        this.<ImageAnalysis>get(identifier).clearAnalyzer();
    }

    // Image analysis and video capture alike.
    public void setTargetRotation(Long identifier, Long rotation) {
        // Goes through the common UseCase type, so any registered use case is accepted; the Long
        // is narrowed to int.
        this.<UseCase>get(identifier).setTargetRotation(rotation.intValue());
    }

    public Long getInstance() throws Exception {
        // get() blocks the calling thread until the provider future completes and rethrows its
        // failure, hence throws Exception.
        return registrar.instanceManager.addHostCreatedInstance(ProcessCameraProvider.getInstance(registrar.context).get());
    }

    public List<Long> getAvailableCameraInfos(Long identifier) throws Exception {
        List<Long> identifiers = new ArrayList<>();
        for (CameraInfo info : this.<ProcessCameraProvider>get(identifier).getAvailableCameraInfos()) {
            // Identifiers come back in the order the provider lists its cameras.
            identifiers.add(registrar.instanceManager.addHostCreatedInstance(info));
        }
        return identifiers;
    }

    public Long bindToLifecycle(Long identifier, Long cameraSelectorId, List<Long> useCaseIds) throws Exception {
        // The object that bindToLifecycle returns is registered and its new identifier is
        // returned.
        return registrar.instanceManager.addHostCreatedInstance(
                this.<ProcessCameraProvider>get(identifier).bindToLifecycle((CameraSelector) get(cameraSelectorId), useCases(useCaseIds)));
    }

    public Boolean isBound(Long identifier, Long useCaseId) {
        return this.<ProcessCameraProvider>get(identifier).isBound((UseCase) get(useCaseId));
    }

    public void unbind(Long identifier, List<Long> useCaseIds) {
        this.<ProcessCameraProvider>get(identifier).unbind(useCases(useCaseIds));
    }

    public void unbindAll(Long identifier) {
        this.<ProcessCameraProvider>get(identifier).unbindAll();
    }

    public void createResolutionStrategy(Long identifier, Long width, Long height, Long fallbackRule) {
        // Width and height are narrowed to int, as Size and the fallback rule need.
        Size boundSize = new Size(width.intValue(), height.intValue());
        registrar.instanceManager.addDartCreatedInstance(new ResolutionStrategy(boundSize, fallbackRule.intValue()), identifier);
    }

    public void highestAvailableStrategy(Long identifier) {
        // The shared constant itself is registered under the caller's identifier.
        registrar.instanceManager.addDartCreatedInstance(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY, identifier);
    }

    // The bound size as [width, height], or null.
    public List<Long> getBoundSize(Long identifier) {
        Size size = this.<ResolutionStrategy>get(identifier).getBoundSize();
        // Width and height are widened to long to match the channel's Long values, so a 1920x1080
        // bound comes back as [1920, 1080].
        return size == null ? null : Arrays.asList((long) size.getWidth(), (long) size.getHeight());
    }

    public Long getFallbackRule(Long identifier) {
        return (long) this.<ResolutionStrategy>get(identifier).getFallbackRule();
    }

    public void withOutput(Long identifier, Long videoOutputId) {
        registrar.instanceManager.addDartCreatedInstance(VideoCapture.withOutput((VideoOutput) get(videoOutputId)), identifier);
    }

    public Long getOutput(Long identifier) {
        // The output was registered as a host-created object, so it gets a fresh identifier here.
        return registrar.instanceManager.addHostCreatedInstance(this.<VideoCapture<?>>get(identifier).getOutput());
    }
}
