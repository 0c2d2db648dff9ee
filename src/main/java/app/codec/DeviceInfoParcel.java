/*
 * Parcelable carrying five strings and two ParcelableSettings, which writeToParcel stores as
 * numbered fields 2 to 8 between the header from ParcelWriter.beginObjectHeader and its close by
 * ParcelWriter.finishObjectHeader.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelio.ParcelWriter;

public final class DeviceInfoParcel extends app.safeparcel.AbstractParcelable {
   public String accountId;

   public String displayName;

   public String email;

   public String photoUrl;

   public String token;

   public ParcelableSettings primaryAddress;

   public ParcelableSettings secondaryAddress;

   public static final Parcelable.Creator<DeviceInfoParcel> CREATOR = new ParcelableCreator(12);

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      int header = ParcelWriter.beginObjectHeader(dest, 20293);
      ParcelWriter.writeString(dest, 2, this.accountId);
      ParcelWriter.writeString(dest, 3, this.displayName);
      ParcelWriter.writeString(dest, 4, this.email);
      ParcelWriter.writeString(dest, 5, this.photoUrl);
      ParcelWriter.writeString(dest, 6, this.token);
      // The two settings objects go through ParcelWriter.writeParcelable with the caller's flags, unlike the strings,
      // which are written with ParcelWriter.writeString.
      ParcelWriter.writeParcelable(dest, 7, this.primaryAddress, flags);
      ParcelWriter.writeParcelable(dest, 8, this.secondaryAddress, flags);
      ParcelWriter.finishObjectHeader(dest, header);
   }

}
