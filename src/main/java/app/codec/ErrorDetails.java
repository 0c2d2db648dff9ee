/*
 * Parcelable pair of an integer code and a message, written as one framed record with the code
 * under field 1 and the message under field 2.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorDetails extends app.safeparcel.AbstractParcelable {
  public static final Parcelable.Creator<ErrorDetails> CREATOR = new ParcelableCreator(23);

  public final int code;
  public final String message;

  public ErrorDetails(int code, String message) {
    this.code = code;
    this.message = message;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int headerPosition = d9.me_2.m(dest, 20293);
    d9.me_2.l(dest, 1, 4);
    dest.writeInt(code);
    d9.me_2.g(dest, 2, message);
    d9.me_2.n(dest, headerPosition);
  }
}
