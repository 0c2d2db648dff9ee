/*
 * Binds the three Flutter channels for VideoCapture (withOutput, getOutput, setTargetRotation) to
 * a host, or clears them. Each handler is a VideoCaptureCallback that holds the host and an index
 * from 0 to 2, which picks the call. A null host detaches all three.
 */
package app.codec;

import camerax.VideoCaptureCallback;
import app.camerax.VideoCaptureHost;
import channels.MessageChannel;
import app.pigeon.StandardCodec;
import kotlin.jvm.internal.Intrinsics;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public abstract class VideoCaptureApi {
    public static void setUp(BinaryMessenger binaryMessenger, VideoCaptureHost videoCaptureHost) {
        // A null messenger throws here, before any channel is created.
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        // All three channels share one codec: the host registrar's codec, or a new StandardCodec
        // when there is no host.
        MessageCodec codec = videoCaptureHost != null ? videoCaptureHost.registrar.getCodec() : new StandardCodec(5);
        MessageChannel withOutputChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.VideoCapture.withOutput", codec, null, 2);
        if (videoCaptureHost != null) {
            withOutputChannel.setHandler(new VideoCaptureCallback(videoCaptureHost, 0));
        } else {
            withOutputChannel.setHandler(null);
        }
        MessageChannel getOutputChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.VideoCapture.getOutput", codec, null, 2);
        if (videoCaptureHost != null) {
            getOutputChannel.setHandler(new VideoCaptureCallback(videoCaptureHost, 1));
        } else {
            getOutputChannel.setHandler(null);
        }
        MessageChannel rotationChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.VideoCapture.setTargetRotation", codec, null, 2);
        if (videoCaptureHost != null) {
            rotationChannel.setHandler(new VideoCaptureCallback(videoCaptureHost, 2));
            // This early return means the final clearing line runs only when there is no host.
            return;
        }
        rotationChannel.setHandler(null);
    }
}
