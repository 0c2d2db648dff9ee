/*
 * Attaches handlers to four named ResolutionStrategy channels (default constructor, highest
 * available strategy, bound size and fallback rule) for one host, or detaches them. All four
 * channels share a single codec chosen at the start. A non-null host gives each channel a
 * ResolutionStrategyHandler built with a different integer from 0 to 3, and that integer is the
 * only thing that tells the handlers apart. A null host sets every handler to null.
 */
package app.codec;

import app.camerax.ResolutionStrategyHandler;
import app.camerax.VideoCaptureHost;
import app.channel.ChannelHandler;
import kotlin.jvm.internal.Intrinsics;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import app.pigeon.StandardCodec;

public abstract class ResolutionStrategySetup {
    public static void setUp(BinaryMessenger binaryMessenger, VideoCaptureHost videoCaptureHost) {
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        // With a host, the codec comes from the host's registrar; without one, a
        // StandardCodec(5) is used, because the channels are still constructed before their
        // handlers are cleared.
        MessageCodec standardCodec = videoCaptureHost != null ? videoCaptureHost.registrar.getCodec() : new StandardCodec(5);
        ChannelHandler defaultConstructorChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.pigeon_defaultConstructor", standardCodec, null, 2);
        if (videoCaptureHost != null) {
            // Each channel below passes the next integer, so the number and the channel name must
            // stay paired when channels are added or reordered.
            defaultConstructorChannel.setMessageHandler(new ResolutionStrategyHandler(videoCaptureHost, 0));
        } else {
            defaultConstructorChannel.setMessageHandler(null);
        }
        ChannelHandler highestAvailableChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.highestAvailableStrategy", standardCodec, null, 2);
        if (videoCaptureHost != null) {
            highestAvailableChannel.setMessageHandler(new ResolutionStrategyHandler(videoCaptureHost, 1));
        } else {
            highestAvailableChannel.setMessageHandler(null);
        }
        ChannelHandler boundSizeChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.getBoundSize", standardCodec, null, 2);
        if (videoCaptureHost != null) {
            boundSizeChannel.setMessageHandler(new ResolutionStrategyHandler(videoCaptureHost, 2));
        } else {
            boundSizeChannel.setMessageHandler(null);
        }
        ChannelHandler fallbackRuleChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.getFallbackRule", standardCodec, null, 2);
        if (videoCaptureHost != null) {
            fallbackRuleChannel.setMessageHandler(new ResolutionStrategyHandler(videoCaptureHost, 3));
        } else {
            fallbackRuleChannel.setMessageHandler(null);
        }
    }
}
