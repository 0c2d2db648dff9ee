/*
 * One part of a ResultInfo, its left or right: a label and a value, written as fields 1 and 2 of
 * one tagged record.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelio.ParcelWriter;
import app.safeparcel.AbstractParcelable;

public final class ResultPart extends AbstractParcelable {
    public static final Parcelable.Creator<ResultPart> CREATOR = new ParcelableCreator(32);
    public final String label;
    public final String value;

    public ResultPart(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.label);
        ParcelWriter.writeString(parcel, 2, this.value);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
