/*
 * A driver's licence read from a barcode, as BarcodeResult holds it: licence number, first and
 * last name and expiry date, written as fields 1 to 4 of one tagged record.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelio.ParcelWriter;
import app.safeparcel.AbstractParcelable;

public final class DriverLicense extends AbstractParcelable {
    public static final Parcelable.Creator<DriverLicense> CREATOR = new ParcelableCreator(31);
    public final String licenseNumber;
    public final String firstName;
    public final String lastName;
    public final String expiryDate;

    public DriverLicense(String licenseNumber, String firstName, String lastName, String expiryDate) {
        this.licenseNumber = licenseNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.expiryDate = expiryDate;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.licenseNumber);
        ParcelWriter.writeString(parcel, 2, this.firstName);
        ParcelWriter.writeString(parcel, 3, this.lastName);
        ParcelWriter.writeString(parcel, 4, this.expiryDate);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
