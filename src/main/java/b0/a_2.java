/*
 * An operation on the muxer wrapper a kind 9 ProviderHolder holds, picked by kind: 5 adds the
 * format b as a track and gives the track's index.
 */
package b0;

import android.media.MediaFormat;

import app.camera.ProviderHolder;

public final class a_2 implements kg.a_2 {
    private final int kind;
    private final ProviderHolder holder;
    private final Object b;

    public a_2(int kind, ProviderHolder holder, Object b) {
        this.kind = kind;
        this.holder = holder;
        this.b = b;
    }

    @Override
    public Object a() {
        if (kind != 5) {
            throw new AssertionError(kind);
        }
        return ((q5.e) ((m.k2_2) holder.target).d).a((MediaFormat) b);
    }
}
