/*
 * The recorder's state that DispatchTask reads and changes: the video source's state, the pending
 * and the active recording, the video stream, the encoder session and the audio amplitude.
 */
package app.dispatch;

import java.util.concurrent.Future;

public class RecorderImpl {
    public SourceState videoSourceState;
    public Recording pendingRecording;
    public VideoStream videoStream;
    public boolean stopRequested;
    public Recording recording;
    public Future<?> pendingFuture;
    public EncoderSession encoderSession;
    public double amplitude;

    /** Closes the video side: unless the encoder is kept, its session is released and dropped. */
    public void closeVideo(boolean keepEncoder) {
        if (!keepEncoder && encoderSession != null) {
            releaseEncoder(encoderSession);
            encoderSession = null;
        }
    }

    /** Stops the recording and tells its consumer the error code and cause it ended with. */
    public void finalizeRecording(Recording rec, int error, Throwable cause) {
        rec.stopped = true;
        if (recording == rec) {
            recording = null;
        }
        rec.eventConsumer.accept(new AudioEvent(error, cause));
    }

    public static void releaseEncoder(EncoderSession session) {
        session.released = true;
    }

    /** The video stream's pending start: its future, cancelled at most once. */
    public static final class VideoStream {
        public boolean cancelled;
        public Future<?> future;
    }

    /** The video encoder the recorder holds until it is released. */
    public static final class EncoderSession {
        public boolean released;
    }
}
