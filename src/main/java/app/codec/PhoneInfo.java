/*
 * A phone number read from a barcode, as BarcodeResult holds it: its type and the number, written
 * as fields 1 and 2 of one tagged record.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelio.ParcelWriter;
import app.safeparcel.AbstractParcelable;

public final class PhoneInfo extends AbstractParcelable {
    public static final Parcelable.Creator<PhoneInfo> CREATOR = new ParcelableCreator(27);
    public final int type;
    public final String number;

    public PhoneInfo(int type, String number) {
        this.type = type;
        this.number = number;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.type);
        ParcelWriter.writeString(parcel, 2, this.number);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
