/*
 * A bookmark read from a barcode, as BarcodeResult holds it: title and URL, written as fields 1
 * and 2 of one tagged record.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelio.ParcelWriter;
import app.safeparcel.AbstractParcelable;

public final class UrlBookmark extends AbstractParcelable {
    public static final Parcelable.Creator<UrlBookmark> CREATOR = new ParcelableCreator(29);
    public final String title;
    public final String url;

    public UrlBookmark(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.title);
        ParcelWriter.writeString(parcel, 2, this.url);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
