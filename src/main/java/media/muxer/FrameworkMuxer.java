/*
 * A muxer writing its tracks through a MediaMuxer: a adds a track, b takes the orientation entry,
 * c writes a sample (starting the MediaMuxer at the first), d finishes and releases it.
 */
package media.muxer;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

public final class FrameworkMuxer {
    private final MediaMuxer muxer;
    private boolean started;

    public FrameworkMuxer(MediaMuxer muxer) {
        this.muxer = muxer;
    }

    public int a(MediaFormat format) {
        return muxer.addTrack(format);
    }

    public void b(OrientationData orientation) {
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
