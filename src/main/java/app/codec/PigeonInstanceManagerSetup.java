/*
 * Attaches message handlers to two named channels, removeStrongReference and clear, on the given
 * messenger, or detaches them. Both channels use the codec held in PigeonCodecHolder. With a
 * non-null api, each channel gets a PigeonInstanceManagerHandler built with 0 or 1, and that
 * number is all that tells the two handlers apart. With a null api, both handlers are set to null.
 */
package app.codec;

import app.camerax.PigeonCodecHolder;
import app.camerax.PigeonInstanceManagerApi;
import app.camerax.PigeonInstanceManagerHandler;
import app.channel.ChannelHandler;
import kotlin.jvm.internal.Intrinsics;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public abstract class PigeonInstanceManagerSetup {
    public static void setUp(BinaryMessenger binaryMessenger, PigeonInstanceManagerApi pigeonInstanceManagerApi) {
        // A null messenger fails here, before any channel is created.
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        ChannelHandler removeStrongReferenceChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.removeStrongReference", (MessageCodec) PigeonCodecHolder.codec.getValue(), null, 2);
        if (pigeonInstanceManagerApi != null) {
            removeStrongReferenceChannel.setMessageHandler(new PigeonInstanceManagerHandler(pigeonInstanceManagerApi, 0));
        } else {
            removeStrongReferenceChannel.setMessageHandler(null);
        }
        ChannelHandler clearChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.clear", (MessageCodec) PigeonCodecHolder.codec.getValue(), null, 2);
        if (pigeonInstanceManagerApi != null) {
            clearChannel.setMessageHandler(new PigeonInstanceManagerHandler(pigeonInstanceManagerApi, 1));
        } else {
            clearChannel.setMessageHandler(null);
        }
    }
}
