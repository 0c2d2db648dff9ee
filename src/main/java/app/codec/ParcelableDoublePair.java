/*
 * Writes two doubles into a Parcel as one framed object. beginObjectHeader opens the frame and
 * returns a position that finishObjectHeader needs to close it. Each value is preceded by a header
 * giving its field id (2, then 3) and its size of 8 bytes.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelio.ParcelWriter;
import app.safeparcel.AbstractParcelable;

public final class ParcelableDoublePair extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableDoublePair> CREATOR = new ParcelableCreator(1);
    public double first;
    public double second;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 2, 8);
        parcel.writeDouble(this.first);
        ParcelWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeDouble(this.second);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
