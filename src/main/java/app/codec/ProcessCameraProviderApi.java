/*
 * Connects six camera-provider operations, from getInstance through unbindAll, to message channels
 * on a BinaryMessenger, one channel per operation name. All six channels share one codec, taken
 * from the host's registrar or newly created when no host is given. With a host, each channel
 * gets a HostHandler whose index 0 to 5 tells it which operation to run, in the order the channels
 * are created. With a null host, every channel receives a null handler instead.
 */
package app.codec;

import camera.HostHandler;
import app.camerax.VideoCaptureHost;
import app.channel.ChannelHandler;
import kotlin.jvm.internal.Intrinsics;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import app.pigeon.StandardCodec;

public abstract class ProcessCameraProviderApi {
    public static void setUp(BinaryMessenger binaryMessenger, VideoCaptureHost videoCaptureHost) {
        MessageCodec standardMessageCodec;
        // binaryMessenger must be non-null; videoCaptureHost may be null and decides between real
        // and null handlers.
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        if (videoCaptureHost != null) {
            // One codec instance is shared by all six channels.
            standardMessageCodec = videoCaptureHost.registrar.getCodec();
        } else {
            // Without a host, a new StandardCodec is used for the channels.
            standardMessageCodec = new StandardCodec(5);
        }
        ChannelHandler channelHandler = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.getInstance", standardMessageCodec, null, 2);
        if (videoCaptureHost != null) {
            // HostHandler index 0 goes with getInstance and each later channel takes the next
            // index, so adding or reordering channels means renumbering.
            channelHandler.setHandler(new HostHandler(videoCaptureHost, 0));
        } else {
            channelHandler.setHandler(null);
        }
        ChannelHandler channelHandler2 = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.getAvailableCameraInfos", standardMessageCodec, null, 2);
        if (videoCaptureHost != null) {
            channelHandler2.setHandler(new HostHandler(videoCaptureHost, 1));
        } else {
            channelHandler2.setHandler(null);
        }
        ChannelHandler channelHandler3 = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.bindToLifecycle", standardMessageCodec, null, 2);
        if (videoCaptureHost != null) {
            channelHandler3.setHandler(new HostHandler(videoCaptureHost, 2));
        } else {
            channelHandler3.setHandler(null);
        }
        ChannelHandler channelHandler4 = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.isBound", standardMessageCodec, null, 2);
        if (videoCaptureHost != null) {
            channelHandler4.setHandler(new HostHandler(videoCaptureHost, 3));
        } else {
            channelHandler4.setHandler(null);
        }
        ChannelHandler channelHandler5 = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.unbind", standardMessageCodec, null, 2);
        if (videoCaptureHost != null) {
            channelHandler5.setHandler(new HostHandler(videoCaptureHost, 4));
        } else {
            channelHandler5.setHandler(null);
        }
        ChannelHandler channelHandler6 = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.unbindAll", standardMessageCodec, null, 2);
        if (videoCaptureHost != null) {
            channelHandler6.setHandler(new HostHandler(videoCaptureHost, 5));
        } else {
            channelHandler6.setHandler(null);
        }
    }
}
