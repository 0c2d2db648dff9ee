/*
 * A camera's request for a surface of a given resolution and format. The surface provided, the
 * executor and the callback to run when the camera is done with it are kept for the camera.
 */
package app.camera;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class ResultEvent {
    public final Size resolution;
    public final int format;
    public Surface surface;
    public Executor executor;
    public Consumer<ResultEvent> onSurfaceDone;

    public ResultEvent(Size resolution, int format) {
        this.resolution = resolution;
        this.format = format;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer<ResultEvent> onSurfaceDone) {
        this.surface = surface;
        this.executor = executor;
        this.onSurfaceDone = onSurfaceDone;
    }
}
