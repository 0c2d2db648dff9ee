/*
 * Binds the from, fromOrderedList and getResolution channels on one messenger, and all three share
 * one codec: the registrar's when api is present, else a new StandardCodec(5). Each handler is a
 * QualitySelectorHandler over api with index 0, 1 or 2, in that channel order.
 */
package app.codec;

import app.camerax.QualitySelectorHandler;
import app.camerax.QualitySelectorHost;
import app.channel.ChannelHandler;

/**
 * Registers the QualitySelector message channels; a null api clears their handlers.
 */
public abstract class QualitySelectorHostApi {

    public static void setUp(io.flutter.plugin.common.BinaryMessenger binaryMessenger, QualitySelectorHost api) {
        io.flutter.plugin.common.MessageCodec codec = api != null ? api.registrar.getCodec() : new app.pigeon.StandardCodec(5);
        ChannelHandler fromChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.QualitySelector.from",
                codec, null, 2);
        if (api != null) {
            fromChannel.setHandler(new QualitySelectorHandler(api, 0));
        } else {
            fromChannel.setHandler(null);
        }
        ChannelHandler fromOrderedListChannel = new ChannelHandler(binaryMessenger,
                "dev.flutter.pigeon.camera_android_camerax.QualitySelector.fromOrderedList", codec, null, 2);
        if (api != null) {
            fromOrderedListChannel.setHandler(new QualitySelectorHandler(api, 1));
        } else {
            fromOrderedListChannel.setHandler(null);
        }
        ChannelHandler getResolutionChannel = new ChannelHandler(binaryMessenger,
                "dev.flutter.pigeon.camera_android_camerax.QualitySelector.getResolution", codec, null, 2);
        if (api != null) {
            getResolutionChannel.setHandler(new QualitySelectorHandler(api, 2));
            // Returns early so the null handler below is set only when api is null.
            return;
        }
        getResolutionChannel.setHandler(null);
    }
}
