/*
 * Run when the camera is done with a surface it was given: releases that surface.
 */
package callbacks;

import android.view.Surface;

import java.util.function.Consumer;

import app.camera.ResultEvent;

public final class ReleaseAction implements Consumer<ResultEvent> {
    public final int kind;
    public final Object target;

    public ReleaseAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(ResultEvent request) {
        ((Surface) target).release();
    }
}
