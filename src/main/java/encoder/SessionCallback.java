/*
 * Run when the camera is done with the video encoder's input surface: the controller lets it go.
 */
package encoder;

import java.util.function.Consumer;

import app.camera.ResultEvent;
import session.VideoEncoderController;

public final class SessionCallback implements Consumer<ResultEvent> {
    public final int kind;
    public final VideoEncoderController controller;

    public SessionCallback(int kind, VideoEncoderController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void accept(ResultEvent request) {
        controller.activeSurface = null;
    }
}
