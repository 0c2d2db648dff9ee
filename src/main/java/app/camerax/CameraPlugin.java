/*
 * The camera plug-in's start, called by the engine: attaching makes each API's host over one
 * registrar and sets every camera channel up on the engine's messenger; detaching sets them all up
 * with null, which leaves the channels without handlers. The CameraApi channels carry images in
 * ValueCodec's camera table.
 */
package app.camerax;

import app.codec.CameraInfoApi;
import app.codec.CameraPendingRecordingApi;
import app.codec.FallbackStrategyPigeon;
import app.codec.FocusMeteringActionBuilderApi;
import app.codec.ImageAnalysisApi;
import app.codec.LiveDataSetup;
import app.codec.PigeonInstanceManagerSetup;
import app.codec.ProcessCameraProviderApi;
import app.codec.QualitySelectorHostApi;
import app.codec.RecorderApiSetup;
import app.codec.ResolutionStrategySetup;
import app.codec.VideoCaptureApi;
import app.codec2.CameraCallHandler;
import app.codec2.ImageStore;
import app.codec2.ValueCodec;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

/**
 * Attaching and detaching go through the same setUp, so the same channels are wired both ways;
 * only whether they get handlers differs.
 */
public final class CameraPlugin implements FlutterPlugin {
    /**
     * A name's position here is the kind given to CameraCallHandler, so reordering the names
     * changes which handling each channel gets.
     */
    private static final String[] CAMERA_API_CHANNELS = {
        "dev.flutter.pigeon.org.pelsavan.client.CameraApi.submitImage",
        "dev.flutter.pigeon.org.pelsavan.client.CameraApi.analyzeAndSubmitImage",
        "dev.flutter.pigeon.org.pelsavan.client.CameraApi.analyzeImage",
    };

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        // Each attach makes a new registrar and so an empty instance manager; identifiers from an
        // earlier attach do not carry over.
        setUp(binding.getBinaryMessenger(), new PigeonRegistrar(binding.getApplicationContext()));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // With no registrar, every host built in setUp is null.
        setUp(binding.getBinaryMessenger(), null);
    }

    private static void setUp(BinaryMessenger messenger, PigeonRegistrar registrar) {
        // One registrar backs every host, so an identifier registered through one group, such as a
        // CameraInfo, resolves in another, such as QualitySelectorHost.getResolution.
        CameraInfoHost cameraInfoHost = registrar == null ? null : new CameraInfoHost(registrar);
        VideoCaptureHost videoCaptureHost = registrar == null ? null : new VideoCaptureHost(registrar);
        RecordingHost recordingHost = registrar == null ? null : new RecordingHost(registrar);
        // The camera info host serves three groups: camera info, focus metering builder and
        // LiveData.
        CameraInfoApi.setUp(messenger, cameraInfoHost);
        FocusMeteringActionBuilderApi.setUp(messenger, cameraInfoHost);
        LiveDataSetup.setUp(messenger, cameraInfoHost);
        // The video capture host serves these four groups, and the recording host the three after
        // them.
        ImageAnalysisApi.setUp(messenger, videoCaptureHost);
        ProcessCameraProviderApi.setUp(messenger, videoCaptureHost);
        ResolutionStrategySetup.setUp(messenger, videoCaptureHost);
        VideoCaptureApi.setUp(messenger, videoCaptureHost);
        CameraPendingRecordingApi.setUp(messenger, recordingHost);
        FallbackStrategyPigeon.setUp(messenger, recordingHost);
        RecorderApiSetup.setUp(messenger, recordingHost);
        QualitySelectorHostApi.setUp(messenger, registrar == null ? null : new QualitySelectorHost(registrar));
        // These channels get the registrar's own instance manager, so removeStrongReference and
        // clear act on the same maps the hosts read.
        PigeonInstanceManagerSetup.setUp(messenger, registrar == null ? null : new PigeonInstanceManagerApi(registrar.instanceManager));
        // The three camera channels share one image store.
        ImageStore images = new ImageStore();
        for (int kind = 0; kind < CAMERA_API_CHANNELS.length; kind++) {
            // kind runs 0, 1, 2 over the names; when detaching, each channel's handler is set to
            // null.
            new BasicMessageChannel<>(messenger, CAMERA_API_CHANNELS[kind], ValueCodec.cameraCodec)
                    .setMessageHandler(registrar == null ? null : new CameraCallHandler(images, kind));
        }
    }
}
