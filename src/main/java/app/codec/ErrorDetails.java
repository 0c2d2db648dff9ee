/*
 * Parcelable pair of an integer code and a message, written as one framed record with the code
 * under field 1 and the message under field 2.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelio.ParcelWriter;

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
    int headerPosition = ParcelWriter.beginObjectHeader(dest, 20293);
    ParcelWriter.writeFieldHeader(dest, 1, 4);
    dest.writeInt(code);
    ParcelWriter.writeString(dest, 2, message);
    ParcelWriter.finishObjectHeader(dest, headerPosition);
  }
}
