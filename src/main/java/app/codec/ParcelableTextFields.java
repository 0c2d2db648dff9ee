/*
 * Serializes seven strings into a Parcel as one framed object. beginObjectHeader opens it, and
 * finishObjectHeader closes it using the position beginObjectHeader returned, so finishObjectHeader
 * must come after every field is written.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcelio.ParcelWriter;
import app.safeparcel.AbstractParcelable;

public final class ParcelableTextFields extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableTextFields> CREATOR = new ParcelableCreator(2);
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
    public String seventhText;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids run from 2 to 8 in declaration order, one id per field, so each id appears
        // only once within this object.
        ParcelWriter.writeString(parcel, 2, this.firstText);
        ParcelWriter.writeString(parcel, 3, this.secondText);
        ParcelWriter.writeString(parcel, 4, this.thirdText);
        ParcelWriter.writeString(parcel, 5, this.fourthText);
        ParcelWriter.writeString(parcel, 6, this.fifthText);
        ParcelWriter.writeString(parcel, 7, this.sixthText);
        ParcelWriter.writeString(parcel, 8, this.seventhText);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
