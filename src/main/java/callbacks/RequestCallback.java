/*
 * The surface producer's callback for one camera surface request.
 */
package callbacks;

import io.flutter.view.TextureRegistry;

import app.camera.ResultEvent;

public final class RequestCallback implements TextureRegistry.SurfaceProducer.Callback {
    public final ResultEvent request;
    public final int kind;

    public RequestCallback(ResultEvent request, int kind) {
        this.request = request;
        this.kind = kind;
    }
}
