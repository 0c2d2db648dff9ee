/*
 * Parcelable holder of a version number and a string array. writeToParcel opens with
 * ParcelWriter.beginObjectHeader, writes field 1 as an int and field 2 as the array, then hands the
 * position it returned to ParcelWriter.finishObjectHeader after the last field.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelio.ParcelWriter;

public final class VersionedStringList extends app.safeparcel.AbstractParcelable {
  public static final Parcelable.Creator<VersionedStringList> CREATOR = new ParcelableCreator(13);
  public final int version;
  public final String[] values;

  public VersionedStringList(int version, String[] values) {
    super();
    this.version = version;
    this.values = values;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
    ParcelWriter.writeFieldHeader(parcel, 1, 4);
    parcel.writeInt(this.version);
    ParcelWriter.writeStringArray(parcel, 2, this.values);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
}
