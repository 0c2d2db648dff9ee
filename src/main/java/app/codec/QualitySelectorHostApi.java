/*
 * Binds the from, fromOrderedList and getResolution channels on one messenger, and all three share
 * one codec: the registrar's when api is present, else a new StandardCodec(5). Each handler is an xd.j1 over
 * api with index 0, 1 or 2, in that channel order.
 */
package app.codec;

import app.camerax.QualitySelectorHandler;
import app.camerax.QualitySelectorHost;

/**
 * Registers the QualitySelector message channels; a null api clears their handlers.
 */
public abstract class QualitySelectorHostApi {

    public static void setUp(io.flutter.plugin.common.BinaryMessenger binaryMessenger, QualitySelectorHost api) {
        io.flutter.plugin.common.MessageCodec codec = api != null ? api.registrar.getCodec() : new app.pigeon.StandardCodec(5);
        rc.e fromChannel = new rc.e(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.QualitySelector.from",
                codec, null, 2);
        if (api != null) {
            fromChannel.o(new QualitySelectorHandler(api, 0));
        } else {
            fromChannel.o(null);
        }
        rc.e fromOrderedListChannel = new rc.e(binaryMessenger,
                "dev.flutter.pigeon.camera_android_camerax.QualitySelector.fromOrderedList", codec, null, 2);
        if (api != null) {
            fromOrderedListChannel.o(new QualitySelectorHandler(api, 1));
        } else {
            fromOrderedListChannel.o(null);
        }
        rc.e getResolutionChannel = new rc.e(binaryMessenger,
                "dev.flutter.pigeon.camera_android_camerax.QualitySelector.getResolution", codec, null, 2);
        if (api != null) {
            getResolutionChannel.o(new QualitySelectorHandler(api, 2));
            // Returns early so the null handler below is set only when api is null.
            return;
        }
        getResolutionChannel.o(null);
    }
}
