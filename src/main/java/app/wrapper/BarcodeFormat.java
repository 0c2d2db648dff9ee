/*
 * The barcode format a detector call is about, sent to the detector service as a tagged record
 * with the format code as field 1.
 */
package app.wrapper;

import android.os.Parcel;

import app.parcelio.ParcelWriter;
import app.safeparcel.AbstractParcelable;

public final class BarcodeFormat extends AbstractParcelable {
    public final int format;

    public BarcodeFormat(int format) {
        this.format = format;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.format);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
