/*
 * A text message read from a barcode, as BarcodeResult holds it: the message and the number to
 * send it to, written as fields 1 and 2 of one tagged record.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelio.ParcelWriter;
import app.safeparcel.AbstractParcelable;

public final class SmsInfo extends AbstractParcelable {
    public static final Parcelable.Creator<SmsInfo> CREATOR = new ParcelableCreator(28);
    public final String message;
    public final String phoneNumber;

    public SmsInfo(String message, String phoneNumber) {
        this.message = message;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.message);
        ParcelWriter.writeString(parcel, 2, this.phoneNumber);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
