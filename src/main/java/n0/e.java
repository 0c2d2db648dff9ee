/*
 * The CameraX camera thread config: a the camera executor.
 */
package n0;

public final class e {
    public final java.util.concurrent.Executor a;

    public e(java.util.concurrent.Executor a) {
        this.a = a;
    }
}
