/*
 * Parcelable carrying five strings and two ParcelableSettings, which writeToParcel stores as
 * numbered fields 2 to 8 between the header from me_2.m and its close by me_2.n.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import d9.me_2;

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
      int header = me_2.m(dest, 20293);
      me_2.g(dest, 2, this.accountId);
      me_2.g(dest, 3, this.displayName);
      me_2.g(dest, 4, this.email);
      me_2.g(dest, 5, this.photoUrl);
      me_2.g(dest, 6, this.token);
      // The two settings objects go through me_2.f with the caller's flags, unlike the strings,
      // which are written with me_2.g.
      me_2.f(dest, 7, this.primaryAddress, flags);
      me_2.f(dest, 8, this.secondaryAddress, flags);
      me_2.n(dest, header);
   }

}
