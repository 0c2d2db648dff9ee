/*
 * Binds four named message channels for image-analysis calls on a BinaryMessenger: default
 * constructor, setAnalyzer, clearAnalyzer and setTargetRotation. All four share one codec. Each
 * gets a HostHandler wrapping the same host, with an index from 0 to 3 that selects the operation.
 * With a null host, it installs null handlers on the same four channels instead.
 */
package app.codec;

import camerax.HostHandler;
import app.camerax.VideoCaptureHost;
import app.channel.ChannelHandler;
import app.pigeon.StandardCodec;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageAnalysisApi {
    public static void setUp(BinaryMessenger binaryMessenger, VideoCaptureHost videoCaptureHost) {
        MessageCodec messageCodecA;
        // The messenger must be non-null; the host may be null.
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        // With a host, the codec comes from its registrar. Without one, a new StandardCodec(5) is
        // built only to construct the channels that then get null handlers.
        if (videoCaptureHost != null) {
            messageCodecA = videoCaptureHost.registrar.getCodec();
        } else {
            messageCodecA = new StandardCodec(5);
        }
        ChannelHandler channelHandler = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.pigeon_defaultConstructor", messageCodecA, null, 2);
        if (videoCaptureHost != null) {
            // The HostHandler index must match the channel: 0 here, then 1, 2 and 3 for the next
            // three channels.
            channelHandler.setHandler(new HostHandler(videoCaptureHost, 0));
        } else {
            channelHandler.setHandler(null);
        }
        ChannelHandler channelHandler2 = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.setAnalyzer", messageCodecA, null, 2);
        if (videoCaptureHost != null) {
            channelHandler2.setHandler(new HostHandler(videoCaptureHost, 1));
        } else {
            channelHandler2.setHandler(null);
        }
        ChannelHandler channelHandler3 = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.clearAnalyzer", messageCodecA, null, 2);
        if (videoCaptureHost != null) {
            channelHandler3.setHandler(new HostHandler(videoCaptureHost, 2));
        } else {
            channelHandler3.setHandler(null);
        }
        ChannelHandler channelHandler4 = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.setTargetRotation", messageCodecA, null, 2);
        if (videoCaptureHost != null) {
            channelHandler4.setHandler(new HostHandler(videoCaptureHost, 3));
        } else {
            channelHandler4.setHandler(null);
        }
    }
}
