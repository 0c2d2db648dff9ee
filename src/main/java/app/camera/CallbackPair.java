/*
 * A callback with nothing to pass, run when its pair of callbacks fires.
 */
package app.camera;

public interface CallbackPair {
    void invoke();
}
