/*
 * Binder proxy that asks a remote service to create a native barcode detector. create writes the
 * format and the options into a request parcel and sends transaction 1. It then reads a binder
 * from the reply and returns it as a NativeBarcodeDetector, or null when none comes back.
 */
package app.codec;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import binder.RemoteProxyBase;
import app.wrapper.BarcodeFormat;

public final class NativeBarcodeDetectorProxy extends RemoteProxyBase implements RemoteServiceInterface {
    public final NativeBarcodeDetector create(BarcodeFormat barcodeFormat, BarcodeDetectorOptions barcodeDetectorOptions) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeFormat(obtainParcel, barcodeFormat);
        // The 1 marks the options parcelable as present before it is written, so
        // barcodeDetectorOptions must not be null.
        obtainParcel.writeInt(1);
        barcodeDetectorOptions.writeToParcel(obtainParcel, 0);
        Parcel transact = transact(obtainParcel, 1);
        IBinder readStrongBinder = transact.readStrongBinder();
        NativeBarcodeDetector proxyClient = null;
        if (readStrongBinder != null) {
            // When the binder lives in this process, its local interface is reused rather than
            // wrapped again.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface instanceof NativeBarcodeDetector) {
                proxyClient = (NativeBarcodeDetector) queryLocalInterface;
            } else {
                proxyClient = new NativeBarcodeDetector(readStrongBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 3);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        transact.recycle();
        return proxyClient;
    }

    public NativeBarcodeDetectorProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
