/*
 * Options for creating a native barcode detector: the formats it looks for, as a bit set, sent
 * as field 1 of a tagged record.
 */
package app.codec;

import android.os.Parcel;

import app.parcelio.ParcelWriter;
import app.safeparcel.AbstractParcelable;

public final class BarcodeDetectorOptions extends AbstractParcelable {
    public final int formats;

    public BarcodeDetectorOptions(int formats) {
        this.formats = formats;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.formats);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
