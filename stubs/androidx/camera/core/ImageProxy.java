/*
 * Stand-in for CameraX's androidx.camera.core.ImageProxy: one camera frame as an analyzer gets it,
 * its size and its planes' bytes, closed when the analyzer is done with it.
 */
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    @Override
    void close();

    interface PlaneProxy {
        ByteBuffer getBuffer();

        int getRowStride();
    }
}
