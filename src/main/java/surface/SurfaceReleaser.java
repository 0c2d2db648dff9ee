/*
 * Run when the camera is done with a preview surface from a surface producer: releases it.
 */
package surface;

import android.view.Surface;

import java.util.function.Consumer;

import app.camera.ResultEvent;
import preview.PreviewSession;

public final class SurfaceReleaser implements Consumer<ResultEvent> {
    public final PreviewSession session;
    public final Surface surface;
    public final SurfaceProducerHolder holder;

    public SurfaceReleaser(PreviewSession session, Surface surface, SurfaceProducerHolder holder) {
        this.session = session;
        this.surface = surface;
        this.holder = holder;
    }

    @Override
    public void accept(ResultEvent request) {
        surface.release();
    }
}
