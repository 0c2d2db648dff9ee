/*
 * Stand-in for CameraX's androidx.camera.core.UseCase: what a camera is bound to; it keeps its
 * target rotation.
 */
package androidx.camera.core;

public abstract class UseCase {
    private int targetRotation;

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }
}
