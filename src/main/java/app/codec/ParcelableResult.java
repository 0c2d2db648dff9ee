/*
 * Parcels errorCode as field 2 and labels as field 3 inside a header that
 * ParcelWriter.beginObjectHeader opens and ParcelWriter.finishObjectHeader closes using the
 * returned position.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelio.ParcelWriter;

public final class ParcelableResult extends app.safeparcel.AbstractParcelable {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelableCreator(9);
    public int errorCode;
    public String[] labels;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        int code = this.errorCode;
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(code);
        ParcelWriter.writeStringArray(parcel, 3, this.labels);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
