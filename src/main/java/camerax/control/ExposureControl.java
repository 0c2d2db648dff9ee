/*
 * The exposure control of a camera.
 */
package camerax.control;

import camerax.adapter.UseCaseThreads;

/**
 * Keeps the FocusControl it is given, which in turn holds the FlashControl and TorchControl, along
 * with the camera's threads.
 */
public final class ExposureControl {
    public final FocusControl focusControl;
    public final UseCaseThreads threads;

    public ExposureControl(FocusControl focusControl, UseCaseThreads threads) {
        this.focusControl = focusControl;
        this.threads = threads;
    }
}
