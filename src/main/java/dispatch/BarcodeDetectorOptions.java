/*
 * Thread settings of the barcode detector's work: the priority and the StrictMode policy that a
 * kind 0 TaskRunnable applies before it runs the wrapped work. A null policy keeps the thread's own.
 */
package dispatch;

import android.os.StrictMode;

public final class BarcodeDetectorOptions {
    public final int threadPriority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public BarcodeDetectorOptions(int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }
}
