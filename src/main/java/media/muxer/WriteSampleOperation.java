/*
 * Writes one sample into a track of the muxer wrapper a kind 9 ProviderHolder holds.
 */
package media.muxer;

import android.media.MediaCodec;

import app.camera.MuxerOrTint;
import app.camera.ProviderHolder;

import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function0;

public final class WriteSampleOperation implements Function0<Object> {
    private final ProviderHolder holder;
    private final int trackIndex;
    private final ByteBuffer byteBuffer;
    private final MediaCodec.BufferInfo bufferInfo;

    public WriteSampleOperation(ProviderHolder holder, int trackIndex, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        this.holder = holder;
        this.trackIndex = trackIndex;
        this.byteBuffer = byteBuffer;
        this.bufferInfo = bufferInfo;
    }

    /**
     * Both casts assume the holder's target is a MuxerOrTint whose muxer is a FrameworkMuxer, or
     * this throws ClassCastException. The first write starts the MediaMuxer, so every track must
     * already be added.
     */
    @Override
    public Object invoke() {
        ((FrameworkMuxer) ((MuxerOrTint) holder.target).muxer).writeSampleData(trackIndex, byteBuffer, bufferInfo);
        // The write has no result, so invoke returns null to fill Function0's Object.
        return null;
    }
}
