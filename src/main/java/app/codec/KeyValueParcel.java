/*
 * Parcelable holding a key and a value string, written as fields 2 and 3 between the header from
 * ParcelWriter.beginObjectHeader and its close by ParcelWriter.finishObjectHeader.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelio.ParcelWriter;

public final class KeyValueParcel extends app.safeparcel.AbstractParcelable {
   public String key;

   public String value;

   public static final Parcelable.Creator<KeyValueParcel> CREATOR = new ParcelableCreator(4);

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      int header = ParcelWriter.beginObjectHeader(dest, 20293);
      ParcelWriter.writeString(dest, 2, this.key);
      ParcelWriter.writeString(dest, 3, this.value);
      ParcelWriter.finishObjectHeader(dest, header);
   }

}
