/*
 * The barcodes found in one analysed frame, each as a map of its fields.
 */
package scanning;

import java.util.List;

public final class ScanResult {
    public final List<?> barcodes;

    public ScanResult(List<?> barcodes) {
        this.barcodes = barcodes;
    }
}
