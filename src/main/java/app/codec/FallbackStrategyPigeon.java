/*
 * Binds four message channels on the given messenger, one for each FallbackStrategy factory name,
 * all using one codec. When a host is given, each channel gets a FallbackStrategyHandler
 * built from that host; otherwise it gets null.
 */
package app.codec;

import app.camerax.FallbackStrategyHandler;
import app.camerax.RecordingHost;
import app.channel.ChannelHandler;

public abstract class FallbackStrategyPigeon {
    public static final void setUp(io.flutter.plugin.common.BinaryMessenger binaryMessenger, RecordingHost videoCaptureHost) {
        // The same codec instance is reused for all four channels.
        io.flutter.plugin.common.MessageCodec standardCodec = videoCaptureHost != null ? videoCaptureHost.registrar.getCodec() : new app.pigeon.StandardCodec(5);
        ChannelHandler channelHandler = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.higherQualityOrLowerThan", standardCodec, null, 2);
        if (videoCaptureHost != null) {
            // The index passed to FallbackStrategyHandler rises from 0 to 3 in channel order, here and in the
            // calls below, and it is the only thing that tells the four handlers apart.
            channelHandler.setHandler(new FallbackStrategyHandler(videoCaptureHost, 0));
        } else {
            channelHandler.setHandler(null);
        }
        ChannelHandler channelHandler2 = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.higherQualityThan", standardCodec, null, 2);
        if (videoCaptureHost != null) {
            channelHandler2.setHandler(new FallbackStrategyHandler(videoCaptureHost, 1));
        } else {
            channelHandler2.setHandler(null);
        }
        ChannelHandler channelHandler3 = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.lowerQualityOrHigherThan", standardCodec, null, 2);
        if (videoCaptureHost != null) {
            channelHandler3.setHandler(new FallbackStrategyHandler(videoCaptureHost, 2));
        } else {
            channelHandler3.setHandler(null);
        }
        ChannelHandler channelHandler4 = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.lowerQualityThan", standardCodec, null, 2);
        if (videoCaptureHost != null) {
            channelHandler4.setHandler(new FallbackStrategyHandler(videoCaptureHost, 3));
        } else {
            channelHandler4.setHandler(null);
        }
    }
}
