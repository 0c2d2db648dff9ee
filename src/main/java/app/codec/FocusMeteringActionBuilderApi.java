/*
 * Binds or clears six message channels for the FocusMeteringActionBuilder API on a
 * BinaryMessenger. One codec is chosen first: the host's registrar supplies it when a host
 * is given, and otherwise a new StandardCodec is built. Each channel is then created with a fixed
 * name, that codec and the same trailing arguments. It gets a CameraInfoHostHandler holding the
 * host and a distinct index from 0 to 5. With a null host, every channel is still created but is
 * given a null handler.
 */
package app.codec;

import app.camerax.CameraInfoHost;
import app.camerax.CameraInfoHostHandler;
import app.channel.ChannelHandler;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import kotlin.jvm.internal.Intrinsics;
import app.pigeon.StandardCodec;

public abstract class FocusMeteringActionBuilderApi {

    public static void setUp(BinaryMessenger binaryMessenger, CameraInfoHost cameraInfoHost) {
        MessageCodec stringCodec;
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        // The codec choice depends only on whether a host exists; both branches fill the one
        // variable that all six channels share, so every channel is built with the same codec.
        if (cameraInfoHost != null) {
            MessageCodec cameraInfoHostCodec = cameraInfoHost.registrar.getCodec();
            stringCodec = cameraInfoHostCodec;
        } else {
            StandardCodec stringCodec2 = new StandardCodec(5);
            stringCodec = stringCodec2;
        }
        // Every handler gets the same host and a distinct index: 0 here, then 1 to 5 for withMode,
        // addPoint, addPointWithMode, disableAutoCancel and build. The index is therefore the only
        // thing that separates the six handlers.
        ChannelHandler pigeon_defaultConstructorChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.pigeon_defaultConstructor", stringCodec, null, 2);
        if (cameraInfoHost != null) {
            pigeon_defaultConstructorChannel.setMessageHandler(new CameraInfoHostHandler(cameraInfoHost, 0));
        } else {
            // With a null host the channel is still constructed, and it is then given a null
            // handler.
            pigeon_defaultConstructorChannel.setMessageHandler(null);
        }
        ChannelHandler withModeChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.withMode", stringCodec, null, 2);
        if (cameraInfoHost != null) {
            withModeChannel.setMessageHandler(new CameraInfoHostHandler(cameraInfoHost, 1));
        } else {
            withModeChannel.setMessageHandler(null);
        }
        ChannelHandler addPointChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.addPoint", stringCodec, null, 2);
        if (cameraInfoHost != null) {
            addPointChannel.setMessageHandler(new CameraInfoHostHandler(cameraInfoHost, 2));
        } else {
            addPointChannel.setMessageHandler(null);
        }
        ChannelHandler addPointWithModeChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.addPointWithMode", stringCodec, null, 2);
        if (cameraInfoHost != null) {
            addPointWithModeChannel.setMessageHandler(new CameraInfoHostHandler(cameraInfoHost, 3));
        } else {
            addPointWithModeChannel.setMessageHandler(null);
        }
        ChannelHandler disableAutoCancelChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.disableAutoCancel", stringCodec, null, 2);
        if (cameraInfoHost != null) {
            disableAutoCancelChannel.setMessageHandler(new CameraInfoHostHandler(cameraInfoHost, 4));
        } else {
            disableAutoCancelChannel.setMessageHandler(null);
        }
        ChannelHandler buildChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.build", stringCodec, null, 2);
        if (cameraInfoHost != null) {
            buildChannel.setMessageHandler(new CameraInfoHostHandler(cameraInfoHost, 5));
        } else {
            buildChannel.setMessageHandler(null);
        }
    }
}
