/*
 * A resource the camera holds until it is closed; closing it again does nothing more.
 */
package camera;

import java.util.concurrent.atomic.AtomicBoolean;

public class CameraResource {
    public final AtomicBoolean closed = new AtomicBoolean();

    public void close() {
        closed.set(true);
    }
}
