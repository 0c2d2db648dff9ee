/*
 * What the camera hosts share: the application context, the instance manager and the channels'
 * codec.
 */
package app.camerax;

import android.content.Context;
import io.flutter.plugin.common.MessageCodec;

public final class PigeonRegistrar {
    public final Context context;
    public final InstanceManager instanceManager = new InstanceManager();

    public PigeonRegistrar(Context context) {
        this.context = context;
    }

    public MessageCodec<Object> getCodec() {
        return PigeonCodecHolder.codec.getValue();
    }
}
