/*
 * Binder client that sends a barcode format and a detection request in one call and returns the
 * barcodes decoded from the reply.
 */
package app.codec;

import android.os.IBinder;
import android.os.Parcel;

import binder.RemoteProxyBase;
import app.wrapper.BarcodeFormat;

public final class NativeBarcodeDetector extends RemoteProxyBase {
    public NativeBarcodeDetector(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }

    public final BarcodeResult[] fetchArray(BarcodeFormat barcodeFormat, DetectionRequest detectionRequest) {
        Parcel createParcel = createParcel();
        ParcelHelper.write(createParcel, barcodeFormat);
        // The int 1 is written ahead of the request's own fields, so the receiving side must read
        // it first.
        createParcel.writeInt(1);
        detectionRequest.writeToParcel(createParcel, 0);
        // Transaction code 1; the reply is read as a typed array and recycled only after the array
        // has been built.
        Parcel transact = transact(createParcel, 1);
        BarcodeResult[] barcodes = transact.createTypedArray(BarcodeResult.CREATOR);
        transact.recycle();
        return barcodes;
    }
}
