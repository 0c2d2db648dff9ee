/*
 * One detection request to a native barcode detector: the image to search, sent as field 1 of a
 * tagged record.
 */
package app.codec;

import android.os.Parcel;

import app.parcelio.ParcelWriter;
import app.safeparcel.AbstractParcelable;

public final class DetectionRequest extends AbstractParcelable {
    public final byte[] image;

    public DetectionRequest(byte[] image) {
        this.image = image;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeByteArray(parcel, 1, this.image);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
