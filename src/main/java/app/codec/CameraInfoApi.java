/*
 * Binds the three Flutter channels for Camera2 camera info (from, getCameraId,
 * getCameraCharacteristic) to a host, or clears them. Each handler is a CameraInfoCallback that
 * holds the host and an index from 0 to 2, which picks the call. A null host detaches all three.
 */
package app.codec;

import camerax.CameraInfoCallback;
import app.camerax.CameraInfoHost;
import channels.MessageChannel;
import app.pigeon.StandardCodec;
import kotlin.jvm.internal.Intrinsics;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public abstract class CameraInfoApi {
    public static void setUp(BinaryMessenger binaryMessenger, CameraInfoHost cameraInfoHost) {
        // A null messenger throws here, before any channel is created.
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        // All three channels share one codec: the host registrar's codec, or a new StandardCodec
        // when there is no host.
        MessageCodec codec = cameraInfoHost != null ? cameraInfoHost.registrar.getCodec() : new StandardCodec(5);
        MessageChannel fromChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.from", codec, null, 2);
        if (cameraInfoHost != null) {
            fromChannel.setHandler(new CameraInfoCallback(cameraInfoHost, 0));
        } else {
            fromChannel.setHandler(null);
        }
        MessageChannel cameraIdChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.getCameraId", codec, null, 2);
        if (cameraInfoHost != null) {
            cameraIdChannel.setHandler(new CameraInfoCallback(cameraInfoHost, 1));
        } else {
            cameraIdChannel.setHandler(null);
        }
        MessageChannel characteristicChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.getCameraCharacteristic", codec, null, 2);
        if (cameraInfoHost != null) {
            characteristicChannel.setHandler(new CameraInfoCallback(cameraInfoHost, 2));
            // This early return means the final clearing line runs only when there is no host.
            return;
        }
        characteristicChannel.setHandler(null);
    }
}
