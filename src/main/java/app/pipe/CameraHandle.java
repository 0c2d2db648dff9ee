/*
 * A handle on the camera provider, closed once under its lock.
 */
package app.pipe;

import java.util.concurrent.atomic.AtomicReference;

import app.coroutine.CameraProvider;

public class CameraHandle {
    public final Object lock = new Object();
    public boolean closed;
    public final ProviderSlot providerHolder;

    public CameraHandle(CameraProvider provider) {
        this.providerHolder = new ProviderSlot(provider);
    }

    /** Where the handle keeps its provider. */
    public static final class ProviderSlot {
        public final AtomicReference<CameraProvider> providerRef;

        ProviderSlot(CameraProvider provider) {
            this.providerRef = new AtomicReference<>(provider);
        }
    }
}
