/*
 * A muxer writing its tracks through a MediaMuxer: a adds a track, b takes the orientation entry,
 * c writes a sample (starting the MediaMuxer at the first), d finishes and releases it.
 */
package q5;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

public final class e {
    private final MediaMuxer muxer;
    private boolean started;

    public e(MediaMuxer muxer) {
        this.muxer = muxer;
    }

    public int a(MediaFormat format) {
        return muxer.addTrack(format);
    }

    public void b(f3.h_2 orientation) {
        muxer.setOrientationHint(orientation.a);
    }

    public void c(int trackIndex, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        if (!started) {
            muxer.start();
            started = true;
        }
        muxer.writeSampleData(trackIndex, byteBuffer, bufferInfo);
    }

    public void d() {
        try {
            if (started) {
                muxer.stop();
            }
        } finally {
            muxer.release();
        }
    }
}
