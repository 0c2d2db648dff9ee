/*
 * An operation on the muxer wrapper a kind 9 ProviderHolder holds, picked by kind: 5 adds the
 * format as a track and gives the track's index.
 */
package media.muxer;

import android.media.MediaFormat;

import app.camera.MuxerOrTint;
import app.camera.ProviderHolder;

import kotlin.jvm.functions.Function0;

public final class AddTrackOperation implements Function0<Object> {
    private final int kind;
    private final ProviderHolder holder;
    private final Object format;

    public AddTrackOperation(int kind, ProviderHolder holder, Object format) {
        this.kind = kind;
        this.holder = holder;
        this.format = format;
    }

    @Override
    public Object invoke() {
        if (kind != 5) {
            throw new AssertionError(kind);
        }
        return ((FrameworkMuxer) ((MuxerOrTint) holder.target).muxer).addTrack((MediaFormat) format);
    }
}
