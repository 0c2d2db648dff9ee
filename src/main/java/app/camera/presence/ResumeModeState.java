/*
 * Whether a camera session resumes actively, guarded by its own lock.
 */
package app.camera.presence;

public final class ResumeModeState {
    public final Object lock = new Object();
    public boolean activeResumeMode;
}
