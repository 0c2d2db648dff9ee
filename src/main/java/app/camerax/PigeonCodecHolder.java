/*
 * The camera channels' codec, made once when first asked for.
 */
package app.camerax;

import app.pigeon.StandardCodec;
import io.flutter.plugin.common.MessageCodec;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PigeonCodecHolder {
    public static final Lazy<MessageCodec<Object>> codec = LazyKt.lazy(() -> new StandardCodec(5));
}
