/*
 * Two strings carried through a Parcel. writeToParcel opens a header, writes first as field 1 and
 * second as field 2, then closes the header; CREATOR handles the other direction.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelio.ParcelWriter;
import app.safeparcel.AbstractParcelable;

public final class StringPair extends AbstractParcelable {
    public static final Parcelable.Creator<StringPair> CREATOR = new ParcelableCreator(25);
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        // finishObjectHeader needs the position that beginObjectHeader returned, so the two calls
        // must surround all the field writes.
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
