/*
 * The host of the pending recording, fallback strategy and recorder channels. Objects come and go
 * by their identifiers in the registrar's instance manager; a quality comes as its index in
 * SD, HD, FHD, UHD, LOWEST, HIGHEST.
 */
package app.camerax;

import androidx.camera.video.FallbackStrategy;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoRecordEvent;
import java.io.File;
import java.util.function.Consumer;

/**
 * Strategies and recorders are stored under identifiers the Flutter side picks; the pending
 * recordings, recordings and quality selectors the host gets back are registered as host-made and
 * their identifiers returned.
 */
public class RecordingHost {
    /**
     * The order is the wire format: index 0 is SD, 2 is FHD, 5 is HIGHEST.
     */
    private static final Quality[] QUALITIES = {Quality.SD, Quality.HD, Quality.FHD, Quality.UHD, Quality.LOWEST, Quality.HIGHEST};

    public final PigeonRegistrar registrar;

    public RecordingHost(PigeonRegistrar registrar) {
        this.registrar = registrar;
    }

    static Quality quality(Long index) {
        // An index outside 0 to 5 throws, and a null index fails on unboxing; through
        // HostCallHandler either becomes wrapError's reply.
        return QUALITIES[index.intValue()];
    }

    private <T> T get(Long identifier) {
        return registrar.instanceManager.getInstance(identifier);
    }

    private Long add(Object instance) {
        // An object already registered keeps its identifier, a new one gets the next free one from
        // 65536, and null stays null.
        return registrar.instanceManager.addHostCreatedInstance(instance);
    }

    public Long withAudioEnabled(Long identifier, Boolean initialMuted) {
        // withAudioEnabled gives back a pending recording, and its identifier is the reply.
        return add(this.<PendingRecording>get(identifier).withAudioEnabled(initialMuted));
    }

    public Long asPersistentRecording(Long identifier) {
        return add(this.<PendingRecording>get(identifier).asPersistentRecording());
    }

    @SuppressWarnings("unchecked")
    public Long start(Long identifier, Long listenerId) {
        // Events reach the listener on the context's main executor; the listener is whatever
        // object listenerId maps to, and the reply is the started recording's identifier.
        return add(this.<PendingRecording>get(identifier).start(registrar.context.getMainExecutor(), (Consumer<VideoRecordEvent>) get(listenerId)));
    }

    private void addStrategy(Long identifier, FallbackStrategy strategy) {
        // The strategy is stored under the identifier the Flutter side sent, replacing anything
        // already stored there.
        registrar.instanceManager.addDartCreatedInstance(strategy, identifier);
    }

    public void higherQualityOrLowerThan(Long identifier, Long quality) {
        // For example, quality 1 builds the strategy around HD.
        addStrategy(identifier, FallbackStrategy.higherQualityOrLowerThan(quality(quality)));
    }

    public void higherQualityThan(Long identifier, Long quality) {
        addStrategy(identifier, FallbackStrategy.higherQualityThan(quality(quality)));
    }

    public void lowerQualityOrHigherThan(Long identifier, Long quality) {
        addStrategy(identifier, FallbackStrategy.lowerQualityOrHigherThan(quality(quality)));
    }

    public void lowerQualityThan(Long identifier, Long quality) {
        addStrategy(identifier, FallbackStrategy.lowerQualityThan(quality(quality)));
    }

    // Each setting left null keeps the recorder's default.
    public void createRecorder(Long identifier, Long aspectRatio, Long targetVideoEncodingBitRate, Long qualitySelectorId) {
        Recorder.Builder builder = new Recorder.Builder();
        if (aspectRatio != null) {
            // The setting arrives as a Long and is narrowed to int, as is the bit rate below.
            builder.setAspectRatio(aspectRatio.intValue());
        }
        if (targetVideoEncodingBitRate != null) {
            builder.setTargetVideoEncodingBitRate(targetVideoEncodingBitRate.intValue());
        }
        if (qualitySelectorId != null) {
            builder.setQualitySelector((QualitySelector) get(qualitySelectorId));
        }
        // The identifier maps to the built recorder, not to the builder.
        registrar.instanceManager.addDartCreatedInstance(builder.build(), identifier);
    }

    public Long getAspectRatio(Long identifier) {
        // The int result is widened to Long for the reply, as in getTargetVideoEncodingBitRate.
        return (long) this.<Recorder>get(identifier).getAspectRatio();
    }

    public Long getTargetVideoEncodingBitRate(Long identifier) {
        return (long) this.<Recorder>get(identifier).getTargetVideoEncodingBitRate();
    }

    public Long getQualitySelector(Long identifier) {
        // The recorder's selector is registered as host-made and its identifier returned.
        return add(this.<Recorder>get(identifier).getQualitySelector());
    }

    public Long prepareRecording(Long identifier, String path) {
        // The path is wrapped in a File for output options built with no other settings.
        FileOutputOptions options = new FileOutputOptions.Builder(new File(path)).build();
        // The application context is passed to prepareRecording; the returned pending recording
        // gets a host identifier for later withAudioEnabled, asPersistentRecording or start calls.
        return add(this.<Recorder>get(identifier).prepareRecording(registrar.context, options));
    }
}
