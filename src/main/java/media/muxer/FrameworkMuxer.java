/*
 * A muxer writing its tracks through a MediaMuxer: addTrack adds a track, setOrientation takes the
 * orientation entry, writeSampleData writes a sample (starting the MediaMuxer at the first), close
 * finishes and releases it.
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

    public int addTrack(MediaFormat format) {
        return muxer.addTrack(format);
    }

    public void setOrientation(OrientationData orientation) {
        muxer.setOrientationHint(orientation.degrees);
    }

    public void writeSampleData(int trackIndex, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        if (!started) {
            muxer.start();
            started = true;
        }
        muxer.writeSampleData(trackIndex, byteBuffer, bufferInfo);
    }

    public void close() {
        try {
            if (started) {
                muxer.stop();
            }
        } finally {
            muxer.release();
        }
    }
}
