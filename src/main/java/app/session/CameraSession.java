/*
 * One camera session: it holds the resume mode state its camera sets.
 */
package app.session;

import app.camera.presence.ResumeModeState;

public final class CameraSession {
    public final ResumeModeState resumeModeState = new ResumeModeState();
}
