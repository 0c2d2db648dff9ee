/*
 * Carries a result's code, message, details, stack trace, extra text and two ResultPart values,
 * and writes them into an Android Parcel under numbered fields.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelio.ParcelWriter;
import app.safeparcel.AbstractParcelable;

public final class ResultInfo extends AbstractParcelable {
    public static final Parcelable.Creator<ResultInfo> CREATOR = new ParcelableCreator(17);
    public final String code;
    public final String details;
    public final String message;
    public final String stackTrace;
    public final String extra;
    public final ResultPart left;
    public final ResultPart right;

    /**
     * Arguments come in as code, message, details, stackTrace, extra, left, right, which is not
     * the field declaration order.
     */
    public ResultInfo(String code, String message, String details, String stackTrace, String extra, ResultPart left, ResultPart right) {
        this.code = code;
        this.message = message;
        this.details = details;
        this.stackTrace = stackTrace;
        this.extra = extra;
        this.left = left;
        this.right = right;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written under ids 1 to 7 in constructor order. The value from
        // beginObjectHeader must reach finishObjectHeader after the last field, and the flags pass
        // on to both parts.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.code);
        ParcelWriter.writeString(parcel, 2, this.message);
        ParcelWriter.writeString(parcel, 3, this.details);
        ParcelWriter.writeString(parcel, 4, this.stackTrace);
        ParcelWriter.writeString(parcel, 5, this.extra);
        ParcelWriter.writeParcelable(parcel, 6, this.left, flags);
        ParcelWriter.writeParcelable(parcel, 7, this.right, flags);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
