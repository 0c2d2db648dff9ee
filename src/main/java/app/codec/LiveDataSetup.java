/*
 * Binds three LiveData messages (observe, removeObservers, getValue) on the given messenger to
 * calls on a CameraInfoHost. Each block builds a ChannelHandler from the messenger, the message
 * name and one shared codec. It then passes setHandler either a handler lambda or, when no api is
 * given, null. A handler unpacks the argument list and calls the api. It replies with a
 * one-element list holding the result, null for void calls, or with the list from
 * HttpHeadersKt.wrapError when the call throws.
 */
package app.codec;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.camerax.CameraInfoHost;
import app.channel.ChannelHandler;
import app.pigeon.StandardCodec;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import java.util.ArrayList;

/** Registers the message handlers of the `LiveData` channels. */
public abstract class LiveDataSetup {
  /** Sets up an instance of `LiveData` to handle messages through the `binaryMessenger`. */
  @SuppressWarnings(value ={"LambdaLast"})
  public static void setUp(@NonNull BinaryMessenger binaryMessenger, @Nullable CameraInfoHost api) {
    // The api brings its own codec; without an api the default codec is used.
    MessageCodec codec = api != null ? api.registrar.getCodec() : new StandardCodec(5);
    {
      ChannelHandler channel =
          new ChannelHandler(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.LiveData.observe",
              codec,
              null,
              2);
      if (api != null) {
        channel.setHandler(
            (message, reply) -> {
              ArrayList<Object> wrapped = new ArrayList<Object>();
              ArrayList<Object> args = (ArrayList<Object>) message;
              assert args != null;
              // Arguments arrive as generic Numbers, so longValue accepts Integer or Long alike; a
              // null entry stays null and reaches the api as is. Example: args [7, 12] calls
              // listen(7L, 12L).
              Long identifierArg = (args.get(0) == null) ? null : ((Number) args.get(0)).longValue();
              Long observerIdArg = (args.get(1) == null) ? null : ((Number) args.get(1)).longValue();
              try {
                api.listen(identifierArg, observerIdArg);
                // Adding null at index 0 of the empty list gives [null], the success reply for a
                // void call.
                wrapped.add(0, null);
              } catch (Throwable exception) {
                // Catching Throwable turns even an Error from the api into this error reply rather
                // than letting it escape the handler.
                ArrayList<Object> wrappedError = HttpHeadersKt.wrapError(exception);
                wrapped = wrappedError;
              }
              reply.reply(wrapped);
            });
      } else {
        // Null is passed in place of a handler lambda.
        channel.setHandler(null);
      }
    }
    {
      ChannelHandler channel =
          new ChannelHandler(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.LiveData.removeObservers",
              codec,
              null,
              2);
      if (api != null) {
        channel.setHandler(
            (message, reply) -> {
              ArrayList<Object> wrapped = new ArrayList<Object>();
              ArrayList<Object> args = (ArrayList<Object>) message;
              assert args != null;
              // Only index 0 is read here; any further entries are ignored.
              Long identifierArg = (args.get(0) == null) ? null : ((Number) args.get(0)).longValue();
              try {
                api.removeObservers(identifierArg);
                wrapped.add(0, null);
              } catch (Throwable exception) {
                ArrayList<Object> wrappedError = HttpHeadersKt.wrapError(exception);
                wrapped = wrappedError;
              }
              reply.reply(wrapped);
            });
      } else {
        channel.setHandler(null);
      }
    }
    {
      ChannelHandler channel =
          new ChannelHandler(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.LiveData.getValue",
              codec,
              null,
              2);
      if (api != null) {
        channel.setHandler(
            (message, reply) -> {
              ArrayList<Object> wrapped = new ArrayList<Object>();
              ArrayList<Object> args = (ArrayList<Object>) message;
              assert args != null;
              Long identifierArg = (args.get(0) == null) ? null : ((Number) args.get(0)).longValue();
              try {
                Long output = api.getValue(identifierArg);
                // The Long from getValue, possibly null, becomes the single element of the success
                // reply, e.g. [42].
                wrapped.add(0, output);
              } catch (Throwable exception) {
                ArrayList<Object> wrappedError = HttpHeadersKt.wrapError(exception);
                wrapped = wrappedError;
              }
              reply.reply(wrapped);
            });
      } else {
        channel.setHandler(null);
      }
    }
  }
}
