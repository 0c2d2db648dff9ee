/*
 * A contact read from a barcode, as BarcodeResult holds it: name, organization and title, written
 * as fields 1 to 3 of one tagged record.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelio.ParcelWriter;
import app.safeparcel.AbstractParcelable;

public final class ContactInfo extends AbstractParcelable {
    public static final Parcelable.Creator<ContactInfo> CREATOR = new ParcelableCreator(26);
    public final String name;
    public final String organization;
    public final String title;

    public ContactInfo(String name, String organization, String title) {
        this.name = name;
        this.organization = organization;
        this.title = title;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeString(parcel, 2, this.organization);
        ParcelWriter.writeString(parcel, 3, this.title);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
