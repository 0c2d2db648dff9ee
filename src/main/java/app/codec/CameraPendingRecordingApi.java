/*
 * Binds three named channels on binaryMessenger, for withAudioEnabled, asPersistentRecording and
 * start, all sharing one codec. With an api, each channel's setHandler receives a
 * PendingRecordingHandler built from the api and the index 0, 1 or 2 that tells them apart. With a
 * null api, each receives null instead.
 */
package app.codec;

import app.camerax.PendingRecordingHandler;
import app.camerax.RecordingHost;
import app.channel.ChannelHandler;

public abstract class CameraPendingRecordingApi {
  public static void setUp(io.flutter.plugin.common.BinaryMessenger binaryMessenger, RecordingHost api) {
    // The codec comes from the api when one is given; otherwise a new StandardCodec is created so the
    // channels can still be built.
    io.flutter.plugin.common.MessageCodec codec = api != null ? api.registrar.getCodec() : new app.pigeon.StandardCodec(5);

    ChannelHandler withAudioEnabledChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PendingRecording.withAudioEnabled", codec, null, 2);
    if(api == null) {
      withAudioEnabledChannel.setHandler(null);
    }
    else {
      withAudioEnabledChannel.setHandler(new PendingRecordingHandler(api, 0));
    }

    ChannelHandler persistentRecordingChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PendingRecording.asPersistentRecording", codec, null, 2);
    if(api == null) {
      persistentRecordingChannel.setHandler(null);
    }
    else {
      persistentRecordingChannel.setHandler(new PendingRecordingHandler(api, 1));
    }

    ChannelHandler startChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PendingRecording.start", codec, null, 2);
    if(api == null) {
      startChannel.setHandler(null);
      return;
    }

    startChannel.setHandler(new PendingRecordingHandler(api, 2));
  }
}
