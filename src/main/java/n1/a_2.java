/*
 * Writes one sample into a track of the muxer wrapper a kind 9 ProviderHolder holds.
 */
package n1;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

import app.camera.ProviderHolder;

public final class a_2 implements kg.a_2 {
    private final ProviderHolder holder;
    private final int trackIndex;
    private final ByteBuffer byteBuffer;
    private final MediaCodec.BufferInfo bufferInfo;

    public a_2(ProviderHolder holder, int trackIndex, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        this.holder = holder;
        this.trackIndex = trackIndex;
        this.byteBuffer = byteBuffer;
        this.bufferInfo = bufferInfo;
    }

    @Override
    public Object a() {
        ((q5.e) ((m.k2_2) holder.target).d).c(trackIndex, byteBuffer, bufferInfo);
        return null;
    }
}
