/*
 * Writes an int and a string into a Parcel as one framed object. The int goes under field id 2 with
 * a 4-byte header size, then label goes under id 3. finishObjectHeader closes the frame using the
 * position beginObjectHeader returned.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelio.ParcelWriter;
import app.safeparcel.AbstractParcelable;

public final class ParcelableIntLabel extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableIntLabel> CREATOR = new ParcelableCreator(3);
    public String label;
    public int value;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        ParcelWriter.writeString(parcel, 3, this.label);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
