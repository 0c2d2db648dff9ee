/*
 * Parcelable that holds a barcode's text, raw text and format, written field by field through
 * ParcelWriter's tagged layout.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.AbstractParcelable;
import app.parcelio.ParcelWriter;

public final class BarcodeParcel extends AbstractParcelable {
    public static final Parcelable.Creator<BarcodeParcel> CREATOR = new ParcelableCreator(6);
    public int format;
    public String rawText;
    public String text;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field must be written between this call and finishObjectHeader, which takes the
        // position returned here.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.text);
        ParcelWriter.writeString(parcel, 3, this.rawText);
        int format = this.format;
        // An int needs its own header: field id 4 and size 4, then the raw value.
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(format);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
