/*
 * One format that a CameraDeviceParcelable lists: the format code and its width and height,
 * written as fields 1 to 3 of one tagged record.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelio.ParcelWriter;
import app.safeparcel.AbstractParcelable;

public final class FormatParcel extends AbstractParcelable {
    public static final Parcelable.Creator<FormatParcel> CREATOR = new ParcelableCreator(33);
    public final int format;
    public final int width;
    public final int height;

    public FormatParcel(int format, int width, int height) {
        this.format = format;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.format);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.width);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.height);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
