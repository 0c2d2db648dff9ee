/*
 * An operation on the muxer wrapper a kind 9 ProviderHolder holds, picked by kind: 5 adds the
 * format b as a track and gives the track's index.
 */
package media.muxer;

import android.media.MediaFormat;

import app.camera.MuxerOrTint;
import app.camera.ProviderHolder;

import kotlin.jvm.functions.Function0;

public final class AddTrackOperation implements Function0<Object> {
    private final int kind;
    private final ProviderHolder holder;
    private final Object b;

    public AddTrackOperation(int kind, ProviderHolder holder, Object b) {
        this.kind = kind;
        this.holder = holder;
        this.b = b;
    }

    @Override
    public Object invoke() {
        if (kind != 5) {
            throw new AssertionError(kind);
        }
        return ((FrameworkMuxer) ((MuxerOrTint) holder.target).d).a((MediaFormat) b);
    }
}
