/*
 * A camera serving the bound use cases: closed once it is closed, and its session comes from the
 * provider. setActiveResumeMode sets the session's resume mode in the camera's scope.
 */
package app.usecase;

import app.location.TrackerControlCoroutine;

import app.session.CameraSession;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class UseCaseCamera {
    public final AtomicBoolean closed = new AtomicBoolean();
    public final Supplier<CameraSession> sessionProvider;
    private final CoroutineScope scope;

    public UseCaseCamera(Supplier<CameraSession> sessionProvider, CoroutineScope scope) {
        this.sessionProvider = sessionProvider;
        this.scope = scope;
    }

    public void setActiveResumeMode(boolean active) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackerControlCoroutine(null, this, active));
    }
}
