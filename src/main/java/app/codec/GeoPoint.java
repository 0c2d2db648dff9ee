/*
 * A geographic point read from a barcode, as BarcodeResult holds it: latitude and longitude in
 * degrees, written as fields 1 and 2 of one tagged record.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelio.ParcelWriter;
import app.safeparcel.AbstractParcelable;

public final class GeoPoint extends AbstractParcelable {
    public static final Parcelable.Creator<GeoPoint> CREATOR = new ParcelableCreator(30);
    public final double lat;
    public final double lng;

    public GeoPoint(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 8);
        parcel.writeDouble(this.lat);
        ParcelWriter.writeFieldHeader(parcel, 2, 8);
        parcel.writeDouble(this.lng);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
