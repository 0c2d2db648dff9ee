/*
 * Writes eight settings fields into a Parcel as a headed block of numbered entries; the static
 * creator is used for reading.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelio.ParcelWriter;
import app.safeparcel.AbstractParcelable;

public final class ParcelableSettings extends AbstractParcelable {

    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelableCreator(11);

    public int mode;
    public int flags;
    public int count;
    public int index;
    public int limit;
    public int offset;
    public boolean enabled;
    public String label;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the start of the block, and finishObjectHeader takes that start
        // at the end to close the block around every field written in between.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);

        int fieldMode = this.mode;
        // The int fields use ids 2 to 8 in declaration order, and each header declares 4 bytes
        // before the int value itself.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(fieldMode);

        int fieldFlags = this.flags;
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(fieldFlags);

        int fieldCount = this.count;
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(fieldCount);

        int fieldIndex = this.index;
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(fieldIndex);

        int fieldLimit = this.limit;
        ParcelWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeInt(fieldLimit);

        int fieldOffset = this.offset;
        ParcelWriter.writeFieldHeader(parcel, 7, 4);
        parcel.writeInt(fieldOffset);

        // The boolean is written as an int: 1 for true and 0 for false.
        int fieldEnabled = this.enabled ? 1 : 0;
        ParcelWriter.writeFieldHeader(parcel, 8, 4);
        parcel.writeInt(fieldEnabled);

        ParcelWriter.writeString(parcel, 9, this.label);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
