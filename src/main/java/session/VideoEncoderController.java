/*
 * Sets up a video encoder session for a camera's surface request: the factory and executor the
 * encoder is made with, the executor for the surface's callback, the encoder, its input surface
 * and its state.
 */
package session;

import android.view.Surface;

import java.util.concurrent.Executor;

import app.dispatch.EncoderState;
import factory.EncoderFactory;
import video.VideoEncoderSession;

public final class VideoEncoderController {
    public final EncoderFactory encoderFactory;
    public final Executor executor;
    public final Executor surfaceExecutor;
    public VideoEncoderSession encoder;
    public Surface activeSurface;
    public EncoderState state = EncoderState.NOT_INITIALIZED;

    public VideoEncoderController(EncoderFactory encoderFactory, Executor executor, Executor surfaceExecutor) {
        this.encoderFactory = encoderFactory;
        this.executor = executor;
        this.surfaceExecutor = surfaceExecutor;
    }
}
