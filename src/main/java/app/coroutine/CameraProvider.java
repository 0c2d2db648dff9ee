/*
 * The camera provider; release() gives its cameras up.
 */
package app.coroutine;

public class CameraProvider {
    public boolean released;

    public void release() {
        released = true;
    }
}
