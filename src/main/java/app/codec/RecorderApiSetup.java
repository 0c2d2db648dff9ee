/*
 * Wires five Flutter Pigeon message channels for the camera Recorder API, one per operation, all
 * sharing one messenger and one codec. Each channel gets a handler when an API object is given and
 * a null handler otherwise.
 */
package app.codec;

import app.camerax.RecorderHandler;
import app.camerax.RecordingHost;
import app.channel.ChannelHandler;

/** Registers the message channels of the Recorder API. */
public abstract class RecorderApiSetup {
  public static void setUp(io.flutter.plugin.common.BinaryMessenger binaryMessenger, RecordingHost api) {
    // The codec comes from the API object when one is given, otherwise from a StandardCodec built with 5,
    // so the channels can still be created without an API.
    io.flutter.plugin.common.MessageCodec codec = api != null ? api.registrar.getCodec() : new app.pigeon.StandardCodec(5);
    {
      ChannelHandler channel =
      new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Recorder.pigeon_defaultConstructor", codec, null, 2);
      // Handler indexes 0 to 4 follow the channel order below, with one distinct index per
      // channel.
      if (api != null) {
          channel.setHandler(new RecorderHandler(api, 0));

      } else {
        channel.setHandler(null);
      }
    }
    {
      ChannelHandler channel =
      new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Recorder.getAspectRatio", codec, null, 2);
      if (api != null) {
          channel.setHandler(new RecorderHandler(api, 1));

      } else {
        channel.setHandler(null);
      }
    }
    {
      ChannelHandler channel =
      new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Recorder.getTargetVideoEncodingBitRate", codec, null, 2);
      if (api != null) {
          channel.setHandler(new RecorderHandler(api, 2));

      } else {
        channel.setHandler(null);
      }
    }
    {
      ChannelHandler channel =
      new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Recorder.getQualitySelector", codec, null, 2);
      if (api != null) {
          channel.setHandler(new RecorderHandler(api, 3));

      } else {
        channel.setHandler(null);
      }
    }
    {
      ChannelHandler channel =
      new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Recorder.prepareRecording", codec, null, 2);
      if (api != null) {
          channel.setHandler(new RecorderHandler(api, 4));

      } else {
        channel.setHandler(null);
      }
    }
  }
}
